/*
 * Screen that hosts a single goods-edit fragment in fragment_container under a title bar whose
 * back button finishes the screen; the fragment does the editing.
 */
package com.tortavo.common.activity.owner;

import android.view.View;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.fragment.owner.GoodsUpdateFragment;

/**
 * 修改货源：承载 GoodsUpdateFragment，它从本页的 "order_no" 读订单，修改成功后关闭本页。
 */
public class OwnerUpdateActivity extends BaseActivity {

    GoodsUpdateFragment goodsUpdateFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_update;
    }

    @Override
    public void initView() {
        topBar.setTitle("修改货源");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        goodsUpdateFragment = new GoodsUpdateFragment();
        // commit() runs the add asynchronously, so the fragment is not yet attached when initView
        // returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, goodsUpdateFragment)
                .commit();
    }
}
