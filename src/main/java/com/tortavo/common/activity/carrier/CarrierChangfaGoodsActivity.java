/*
 * Shows a screen titled 常发货源 whose back button finishes it; it uses the activity_msg layout and
 * loads no data of its own.
 */
package com.tortavo.common.activity.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;

/**
 * 常发货源
 */
public class CarrierChangfaGoodsActivity extends BaseActivity {

    @Override
    public void initView() {
        topBar.setTitle("常发货源");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Reuses the activity_msg layout rather than one of its own.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

}
