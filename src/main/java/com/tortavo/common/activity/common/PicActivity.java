/*
 * Full-screen image viewer: Glide loads the intent's "path" string into a zoomable PhotoView, and
 * the back button finishes the screen.
 */
package com.tortavo.common.activity.common;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图：显示 "path"（本地路径或http地址），可缩放。
 */
public class PicActivity extends BaseActivity {

    @BindView(R.id.iv)
    PhotoView mImageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pic;
    }

    /**
     * Glide takes the extra as a string model and resolves a file path or a web address alike, so
     * one extra serves both cases.
     */
    @Override
    public void initView() {
        topBar.setTitle("查看图片");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // dontAnimate：PhotoView 不支持 Glide 的过渡动画
        Glide.with(activity).load(getIntent().getStringExtra("path"))
                .dontAnimate()
                .into(mImageView);
    }
}
