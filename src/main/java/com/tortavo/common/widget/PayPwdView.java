/*
 * A bottom popup keypad for a six-digit payment password. Digit keys append to pwd and the delete
 * key drops the last digit; after each change showPwd redraws the six boxes as dots. The sixth
 * digit closes the popup and passes the text to TipListener.ok. While the popup shows, the host
 * window is dimmed, and every dismissal brightens it again through the dismiss listener.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortavo.common.R;

/**
 * 底部弹出的6位支付密码键盘；输满6位后自行关闭并把密码交给TipListener。
 */
public class PayPwdView extends PopupWindow {
    private static final int PWD_LENGTH = 6;
    /**
     * The index in this array is the digit a key types, so the keys must stay in order 0 to 9.
     */
    private static final int[] KEY_IDS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3,
            R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
    private static final int[] BOX_IDS = {R.id.tv_pwd_1, R.id.tv_pwd_2, R.id.tv_pwd_3, R.id.tv_pwd_4,
            R.id.tv_pwd_5, R.id.tv_pwd_6};

    private View conentView;
    private Activity act;
    TipListener tipListener;
    /**
     * The digits typed so far, never more than PWD_LENGTH; showPopupWindow clears it each time the
     * keypad opens.
     */
    private StringBuilder pwd = new StringBuilder();
    private TextView[] boxes = new TextView[PWD_LENGTH];

    public PayPwdView(final Activity activity, TipListener tipListener) {
        this.act = activity;
        this.tipListener = tipListener;
        LayoutInflater inflater = activity.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_pay_pwd_popview, null);
        setContentView(conentView);

        for (int i = 0; i < PWD_LENGTH; i++) {
            boxes[i] = (TextView) conentView.findViewById(BOX_IDS[i]);
        }
        // 数字键：按键上的数字就是下标
        for (int i = 0; i < KEY_IDS.length; i++) {
            final String digit = String.valueOf(i);
            conentView.findViewById(KEY_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    input(digit);
                }
            });
        }
        conentView.findViewById(R.id.tv_key_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete on an empty password does nothing.
                if (pwd.length() > 0) {
                    pwd.deleteCharAt(pwd.length() - 1);
                    showPwd();
                }
            }
        });
        conentView.findViewById(R.id.tv_pwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The transparent background lets PopupWindow handle outside touches and back presses,
        // which then dismiss the keypad.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));

        // This runs for every way the popup closes, including cancel, an outside touch and the
        // sixth digit, so the host window is always brightened again.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**背景变亮**/
                darkenBackgroud(activity, 1f);
            }
        });
    }

    /**
     * 输满6位：关闭键盘并回调密码
     */
    private void input(String digit) {
        // Taps after the sixth digit are ignored until the keypad is opened again.
        if (pwd.length() >= PWD_LENGTH) {
            return;
        }
        pwd.append(digit);
        showPwd();
        if (pwd.length() == PWD_LENGTH) {
            // The text is copied before dismiss, so the window is brightened again before ok runs.
            String text = pwd.toString();
            dismiss();
            tipListener.ok(text);
        }
    }

    // 已输入的位显示圆点
    private void showPwd() {
        for (int i = 0; i < PWD_LENGTH; i++) {
            boxes[i].setText(i < pwd.length() ? "●" : "");
        }
    }

    /**
     * Sets the alpha of the host window: showPopupWindow uses 0.4 to dim it and the dismiss
     * listener uses 1 to restore it.
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 每次弹出都从空密码开始
     */
    public void showPopupWindow(View parent) {
        // Calling this while the keypad is showing closes it instead, so the same call toggles it.
        if (!this.isShowing()) {
            pwd.setLength(0);
            showPwd();
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public interface TipListener {
        void ok(String pwd);
    }
}
