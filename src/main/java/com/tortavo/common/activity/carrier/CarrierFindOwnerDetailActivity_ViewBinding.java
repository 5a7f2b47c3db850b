/*
 * Connects a CarrierFindOwnerDetailActivity to its inflated layout and later disconnects it. The
 * constructor looks up each annotated view by id and stores it in the matching activity field. It
 * then attaches click listeners to the owner, phone and quote layouts, and each listener calls the
 * activity handler of the same name. unbind reverses this by clearing every field and removing the
 * three listeners, so it relies on the constructor having finished and can run only once.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierFindOwnerDetailActivity_ViewBinding<T extends CarrierFindOwnerDetailActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listeners set here; each is null again after unbind.
     */
    private View layOwnerView;
    private View layPhoneView;
    private View layBaojiaView;

    @UiThread
    public CarrierFindOwnerDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so its own fields are bound before these.
        super(target, source);

        // Each lookup requires the view to exist in source with the given type; the quoted
        // description names the field in the error raised when it does not.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
        target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.tv_sign_receipt_require = Utils.findRequiredViewAsType(source, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require'", TextView.class);
        target.tv_advance_money = Utils.findRequiredViewAsType(source, R.id.tv_advance_money, "field 'tv_advance_money'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
        target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);

        View view1 = Utils.findRequiredView(source, R.id.lay_owner, "method 'lay_owner'");
        layOwnerView = view1;
        // The debouncing listener drops further clicks until the main thread has re-enabled it
        // after the first, so a fast double tap on the owner layout opens one page, not two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lay_owner(clickedView);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.lay_phone, "method 'lay_phone'");
        layPhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lay_phone(clickedView);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.lay_baojia, "method 'lay_baojia'");
        layBaojiaView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lay_baojia(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the clearing below uses this binding's target whatever the
        // base class does with its own state.
        T target = this.target;

        super.unbind();

        // Nulling the fields lets the activity's views be released once the layout is gone.
        target.iv_head = null;
        target.iv_very = null;
        target.tv_name = null;
        target.tv_commpay_name = null;
        target.tv_project = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_info = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.tv_sign_receipt_require = null;
        target.tv_advance_money = null;
        target.tv_remark = null;
        target.tv_insurance = null;
        target.tv_invoice = null;
        target.tv_add_time = null;
        target.tv_time = null;
        target.tv_time2 = null;

        // Removing the listeners drops the anonymous classes that hold target; after this the view
        // fields are null, which is why unbind is single-use.
        layOwnerView.setOnClickListener(null);
        layOwnerView = null;
        layPhoneView.setOnClickListener(null);
        layPhoneView = null;
        layBaojiaView.setOnClickListener(null);
        layBaojiaView = null;
    }
}
