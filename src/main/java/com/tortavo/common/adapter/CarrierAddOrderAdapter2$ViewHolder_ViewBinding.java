/*
 * Attaches the eight TextViews of a CarrierAddOrderAdapter2 row, from sub-order number through the
 * edit and delete buttons, to its ViewHolder, and detaches them in unbind. Lookups happen once per
 * inflated row, when the holder is created. After unbind the holder fields are null and this
 * binding refuses a second unbind.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Binds the CarrierAddOrderAdapter2 row views to the ViewHolder fields and clears them in unbind.
 */
public class CarrierAddOrderAdapter2$ViewHolder_ViewBinding<T extends CarrierAddOrderAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in source as a TextView. Otherwise the lookup throws and names the field.
   */
  @UiThread
  public CarrierAddOrderAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_load_info = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tv_load_info'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the released flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_no = null;
    target.tv_load_info = null;
    target.tv_car_info = null;
    target.tv_money = null;
    target.tv_pay_mode = null;
    target.tv_driver = null;
    target.tv_edit = null;
    target.tv_del = null;

    // Dropping the holder reference leaves the holder unreachable through this binding.
    this.target = null;
  }
}
