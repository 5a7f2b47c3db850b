/*
 * Centered popup that asks for an amount and passes the typed text to a PopupWindowListener when
 * the confirm button is tapped. init inflates the layout, binds the amount field and click
 * handlers through ButterKnife, and configures the window. showPopupWindow toggles the popup and
 * dims the host activity to 0.4 alpha when it shows, and the dismiss listener restores alpha 1.
 * Empty input produces a toast instead of a callback, and confirming does not dismiss the popup.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.date.PopupWindowListener;

public class BaojiaPopView extends PopupWindow {
    private View conentView;
    private Activity act;
    @BindView(R.id.et_money)
    EditText et_money;
    PopupWindowListener popupWindowListener;

    @OnClick(R.id.tv_pop_cancal)
    public void tv_pop_cancal(View view) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_pop_ok)
    public void tv_pop_ok(View view) {
        // Empty text shows a toast and returns early, so the listener receives only non-empty
        // strings; input of spaces alone is not "" and still passes.
        if(et_money.getText()==null||"".equals(et_money.getText().toString())){
            ToastUtil.showToast(act,"请输入金额");
            return;
        }

        // The popup is not dismissed here, so it stays showing after the callback unless something
        // else closes it.
        popupWindowListener.OnItemClickListener(et_money.getText().toString());
    }

    public BaojiaPopView(Activity activity, PopupWindowListener popupWindowListener) {
        init(activity, popupWindowListener);
    }

    private void init(final Activity activity, PopupWindowListener popupWindowListener) {
        this.act = activity;
        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = activity.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_car_baojia_popview, null);
        this.setContentView(conentView);
        // Binding must come after inflation, because the generated binder looks up et_money and
        // both buttons inside conentView and throws if any of them is missing.
        ButterKnife.bind(this, conentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        // A fully transparent background drawable is set together with setOutsideTouchable, so a
        // touch outside the window can dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // Each dismissal restores full opacity to the activity, whether it comes from
                // cancel, an outside touch or the toggle in showPopupWindow.
                darkenBackgroud(activity, 1f);

            }
        });
    }

    /**
     * Writes bgcolor into the host window's alpha, for example 0.4 on show and 1 on dismiss, and
     * sets the attributes again so the change takes effect.
     */
    private void darkenBackgroud(Activity activity, Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        // Works as a toggle: a call while the popup is showing dismisses it instead, and that
        // dismissal also restores the alpha.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
