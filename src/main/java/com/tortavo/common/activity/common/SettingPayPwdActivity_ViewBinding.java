/*
 * Binds SettingPayPwdActivity's annotated views by id into its fields and routes taps on
 * tv_getCode, iv_delete and tv_btn through DebouncingOnClickListener to the activity's handler
 * methods of the same names. unbind() reverses this, clearing the fields and detaching the
 * listeners.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class SettingPayPwdActivity_ViewBinding<T extends SettingPayPwdActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the three clicked views so unbind() can remove their listeners later.
     */
    private View tvGetCodeView;
    private View ivDeleteView;
    private View tvBtnView;

    @UiThread
    public SettingPayPwdActivity_ViewBinding(final T target, View source) {
        // The superclass binds the views inherited from BaseActivity first.
        super(target, source);

        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // This view is both a field and a click target. The description string names the field and
        // method in the error raised when the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'tv_getCode'");
        target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_getCode(p0);
            }
        });
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_delete(p0);
            }
        });
        // tv_btn has no field in the activity; it is looked up only to attach the submit handler.
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_btn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind() so the fields below can still be
        // cleared through it.
        T target = this.target;
        super.unbind();

        target.et_phone = null;
        target.et_code = null;
        target.tv_getCode = null;
        target.et_pwd = null;
        target.et_pwd2 = null;
        target.iv_delete = null;

        // Listeners are removed so the views no longer hold references that call back into the
        // activity.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
