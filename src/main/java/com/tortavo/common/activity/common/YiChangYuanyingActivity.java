/*
 * Read-only detail screen that puts the "reason" extra from its launching Intent into tv_3, with a
 * back button that finishes it.
 */
package com.tortavo.common.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;

public class YiChangYuanyingActivity extends BaseActivity {
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yichang_yuanying;
    }

    @Override
    public void initView() {
        topBar.setTitle("异常详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // getStringExtra returns null when the extra is absent, and appending "" turns that into
        // the text "null" before setText gets it.
        tv_3.setText(getIntent().getStringExtra("reason") + "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
