/*
 * Wires each row view of the owner-search list into the matching CarFindOwnerAdapter.ViewHolder
 * field, and later releases those references. The constructor finds all eight TextViews in the
 * inflated row by id and stores them on the holder. unbind nulls the same fields and then drops
 * the holder, so a second unbind fails.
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
 * Binds the CarFindOwnerAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CarFindOwnerAdapter$ViewHolder_ViewBinding<T extends CarFindOwnerAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks that id or the view
   * there is not a TextView.
   */
  @UiThread
  public CarFindOwnerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_carrier_name = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tv_carrier_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_time = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_info = null;
    target.tv_car_info = null;
    target.tv_send_time = null;
    target.tv_money = null;
    target.tv_carrier_name = null;

    this.target = null;
  }
}
