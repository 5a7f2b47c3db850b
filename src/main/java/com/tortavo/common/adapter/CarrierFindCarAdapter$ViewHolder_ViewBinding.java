/*
 * Binds the eight views of a CarrierFindCarAdapter garage row to its ViewHolder: the photo and
 * badge ImageViews, five info TextViews and the tv_change button. unbind releases the same eight
 * fields and the holder itself, leaving this binding unusable.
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
 * Binds the CarrierFindCarAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CarrierFindCarAdapter$ViewHolder_ViewBinding<T extends CarrierFindCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups run once per newly inflated row. A missing id or a mismatched view type throws, with
   * the field named in the message.
   */
  @UiThread
  public CarrierFindCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_stars = null;
    target.tv_car_no = null;
    target.tv_car_info = null;
    target.tv_path = null;
    target.tv_change = null;

    // Cleared after the fields, so the holder is no longer reachable from this binding.
    this.target = null;
  }
}
