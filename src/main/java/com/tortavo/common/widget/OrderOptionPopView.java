/*
 * Shows a full-width bottom sheet with up to four option rows and a cancel row; the caller sets
 * each option's label and visibility. Taps on the options go straight to the four methods of
 * OrderOptionOnClick, while the cancel row and the other dismissal routes close the window.
 * showPopupWindow dims the host activity while the sheet is open, and the dismiss listener
 * restores it.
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
import com.tortavo.common.utils.ViewUtil;

public class OrderOptionPopView extends PopupWindow {
	private View conentView;

    private Activity act;

    /**
     * Gets option taps; the window stays open after a callback, so the callback or the user must
     * dismiss it. A null value throws on the first option tap.
     */
    OrderOptionOnClick orderOptionOnClick;

    /**
     * One method per option row, in order: row 1 calls onClick1, row 2 calls onClick2, and so on.
     */
    public interface OrderOptionOnClick{
        void onClick1();
        void onClick2();
        void onClick3();
        void onClick4();
    }

    @BindView(R.id.tv_1_popview) TextView tv_1_popview;
    @BindView(R.id.tv_2_popview) TextView tv_2_popview;
    @BindView(R.id.tv_3_popview) TextView tv_3_popview;
    @BindView(R.id.tv_4_popview) TextView tv_4_popview;
    @BindView(R.id.tv_cannel)
    TextView tv_cannel;

    @OnClick(R.id.tv_1_popview)
    public void tv_1_popview(View view) {
        orderOptionOnClick.onClick1();
    }

    @OnClick(R.id.tv_2_popview)
    public void tv_2_popview(View view) {
        orderOptionOnClick.onClick2();
    }

    @OnClick(R.id.tv_3_popview)
    public void tv_3_popview(View view) {
        orderOptionOnClick.onClick3();
    }

    @OnClick(R.id.tv_4_popview)
    public void tv_4_popview(View view) {
        orderOptionOnClick.onClick4();
    }

    @OnClick(R.id.tv_cannel)
    public void tv_cannel(View view) {
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * show1 to show4 go straight to setVisibility, so they must be View.VISIBLE, View.INVISIBLE or
     * View.GONE; for example, passing View.GONE as show4 hides the fourth row even though its
     * label is still set.
     */
    public OrderOptionPopView(final Activity activity, int show1, int show2, int show3, int show4,
                              String text1, String text2, String text3, String text4,
                              OrderOptionOnClick orderOptionOnClick) {
        this.act = activity;
        this.orderOptionOnClick = orderOptionOnClick;
        LayoutInflater inflater = (LayoutInflater) activity
                .getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_order_option_popview, null);
        setContentView(conentView);
        // The bound row fields stay null until this bind runs, so the setText calls below depend
        // on it.
        ButterKnife.bind(this, conentView);

        // 设置弹出窗体的宽
        this.setWidth(Math.round(ViewUtil.getWidth(activity)));
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);

        this.setFocusable(true);//焦点
        this.setOutsideTouchable(true);//可在外部点掉

        // Returning false keeps the default touch handling, so outside touches still dismiss.
        this.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The transparent background is needed for outside-touch and back-key dismissal on older
        // platforms.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));

        // Runs on every dismissal, bringing the activity window back to full opacity.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**背景变亮**/
                darkenBackgroud(activity, 1f);
            }
        });

        tv_1_popview.setText(text1);
        tv_2_popview.setText(text2);
        tv_3_popview.setText(text3);
        tv_4_popview.setText(text4);
        tv_1_popview.setVisibility(show1);
        tv_2_popview.setVisibility(show2);
        tv_3_popview.setVisibility(show3);
        tv_4_popview.setVisibility(show4);
    }

    /**
     * 设置背景灰色
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        // Sets the activity window's own alpha: 0.4 while the popup is up, 1 after.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(android.view.View parent) {
        // Toggle: dims and shows the sheet at the bottom, or dismisses it if it is already
        // showing.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
