/*
 * Connects a driver row of CarrierAppointCarAdapter to its ViewHolder. The row has two ImageViews,
 * for photo and verification badge, and five TextViews, for name, stars, plate, vehicle and usual
 * route. unbind sets all seven fields back to null and releases the holder.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Binds the CarrierAppointCarAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CarrierAppointCarAdapter$ViewHolder_ViewBinding<T extends CarrierAppointCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * ImageView fields are looked up with ImageView.class and the rest with TextView.class. A
   * missing id or a wrong view type throws with the field named.
   */
  @UiThread
  public CarrierAppointCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_stars = null;
    target.tv_car_no = null;
    target.tv_car_info = null;
    target.tv_path = null;

    this.target = null;
  }
}
