/*
 * Connects OwnerLookCarrierDetailActivity's nine annotated view fields to the inflated layout and
 * releases them again. The constructor looks up each view by id in source and assigns it, cast to
 * the field's type. The description string names the field in the error raised when the view is
 * missing or has another type. unbind reverses this: once the superclass has done its own
 * unbinding, it nulls the same fields.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerLookCarrierDetailActivity_ViewBinding<T extends OwnerLookCarrierDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public OwnerLookCarrierDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_credit_point = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'tv_credit_point'", TextView.class);
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields below can still be cleared if
    // super.unbind() drops the shared reference.
    T target = this.target;

    super.unbind();

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_stars = null;
    target.tv_commpay_name = null;
    target.tv_address = null;
    target.tv_credit_point = null;
    target.rg_tab = null;
    target.vpager = null;
  }
}
