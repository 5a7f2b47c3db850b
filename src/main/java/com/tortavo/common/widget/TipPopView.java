/*
 * Shows a centered two-line message with cancel and OK buttons; OK calls TipListener.ok and then
 * closes the window. While the message is shown, the host activity window sits at alpha 0.4, and
 * the dismiss listener restores it to 1 on any close.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;

public class TipPopView extends PopupWindow {
	private View conentView;

    private Activity act;
    /**
     * Called on OK only; cancel and outside touches close without it. A null listener throws on
     * OK.
     */
    TipListener tipListener;

    @BindView(R.id.tv_1_popview)
    TextView tv_1_popview;
    @BindView(R.id.tv_2_popview)
    TextView tv_2_popview;

    @OnClick(R.id.tv_pop_cancal)
    public void tv_pop_cancal(View view) {
        if (isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_pop_ok)
    public void tv_pop_ok(View view) {
        // ok runs before dismiss, so the listener sees the popup still showing and the activity
        // still dimmed.
        tipListener.ok();
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * text1 and text2 fill the two rows once binding has run.
     */
    public TipPopView(final Activity activity, String text1, String text2, TipListener tipListener) {
        this.act = activity;
        this.tipListener = tipListener;
        LayoutInflater inflater = (LayoutInflater) activity
                .getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_tip_popview, null);
        setContentView(conentView);
        ButterKnife.bind(this, conentView);

        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);

        this.setFocusable(true);//焦点
        this.setOutsideTouchable(true);//可在外部点掉

        // Returning false leaves touches to default handling, keeping outside-touch dismissal.
        this.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        tv_1_popview.setText(text1);
        tv_2_popview.setText(text2);

        // A transparent background, which older platforms need for outside-touch and back-key
        // dismissal.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**背景变亮**/
                darkenBackgroud(activity, 1f);
            }
        });
    }

    /**
     * 设置背景灰色
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        // Adjusts the activity window's alpha, not the popup's.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(android.view.View parent) {
        // Toggle: a call while the window is showing dismisses it instead.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            // 居中显示popupwindow
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Single callback for the OK button.
     */
    public interface TipListener{
        void ok();
    }
}
