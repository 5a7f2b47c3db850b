/*
 * Inflates a title bar layout into this RelativeLayout and binds its views, then offers setters
 * that change the title, show or hide the left image button and show the right text button, each
 * with its click listener. The constructor must finish the inflate and bind before any setter
 * runs, because every setter uses a bound field.
 */
package com.tortavo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;

/**
 * 标题栏：左侧返回按钮、居中标题、右侧文字按钮。
 */
public class TopBar extends RelativeLayout {

    @BindView(R.id.left_button)
    ImageView left_button;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_button)
    ImageView rightButton;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.topbarlayout)
    RelativeLayout topbarlayout;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this TopBar, so the bind
        // below finds every id under it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, true);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * 隐藏左侧按钮（首页、登录页没有返回）
     */
    public void setLeftButtonNoPic() {
        left_button.setVisibility(View.GONE);
        // Also drops any listener set earlier by setLeftButtonListener, so the hidden button keeps
        // no handler.
        left_button.setOnClickListener(null);
    }

    public void setLeftButtonListener(int resId, OnClickListener listener) {
        left_button.setImageResource(resId);
        // Needed because setLeftButtonNoPic may have set the button to GONE.
        left_button.setVisibility(View.VISIBLE);
        left_button.setOnClickListener(listener);
    }

    /**
     * 显示右侧文字按钮
     */
    public void setRightTxtListener(String text, OnClickListener listener) {
        rightTxt.setText(text);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(listener);
    }
}
