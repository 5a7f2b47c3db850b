/*
 * Connects InvoiceActivity's fields and its tv_btn click to views in the inflated layout, and
 * undoes this in unbind. The constructor resolves each id through Butterknife's Utils, which fails
 * with the given description string if a view is missing or has the wrong type. unbind clears
 * those fields and detaches the click listener, so the activity keeps no view references
 * afterwards.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the tv_btn view only so that unbind can remove its click listener.
     */
    private View view2131427460;

    @UiThread
    public InvoiceActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.cb_is = Utils.findRequiredViewAsType(source, R.id.cb_is, "field 'cb_is'", CheckBox.class);
        target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
        target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
        target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
        target.lay_more = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'lay_more'", LinearLayout.class);
        target.et_head_company_name = Utils.findRequiredViewAsType(source, R.id.et_head_company_name, "field 'et_head_company_name'", EditText.class);
        target.et_head_company_no = Utils.findRequiredViewAsType(source, R.id.et_head_company_no, "field 'et_head_company_no'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
        target.et_bank_no = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'et_bank_no'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
        view2131427460 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
        // tv_btn once rather than building and returning a second result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_btn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields below are cleared on this same target.
        T target = this.target;

        super.unbind();

        target.cb_is = null;
        target.rg_type = null;
        target.tv_tip2 = null;
        target.lay1 = null;
        target.lay_more = null;
        target.et_head_company_name = null;
        target.et_head_company_no = null;
        target.et_address = null;
        target.et_phone = null;
        target.et_bank = null;
        target.et_bank_no = null;


        // Removing the listener releases the anonymous listener's reference to target.
        view2131427460.setOnClickListener(null);
        view2131427460 = null;

    }
}
