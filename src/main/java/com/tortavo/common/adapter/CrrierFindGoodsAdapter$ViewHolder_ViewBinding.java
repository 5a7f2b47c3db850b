/*
 * Binds the ten TextViews of a find-goods row (time, route, load name, weight, volume, package
 * type, car info, send time, owner) into CrrierFindGoodsAdapter.ViewHolder and clears them on
 * unbind, which works once and then throws.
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
 * Binds the CrrierFindGoodsAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CrrierFindGoodsAdapter$ViewHolder_ViewBinding<T extends CrrierFindGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Each lookup finds the id in the row view and checks that it holds a TextView; the quoted field
   * name appears only in the exception message.
   */
  @UiThread
  public CrrierFindGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_load_name = Utils.findRequiredViewAsType(source, R.id.tv_load_name, "field 'tv_load_name'", TextView.class);
    target.tv_load_weight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tv_load_weight'", TextView.class);
    target.tv_load_volume = Utils.findRequiredViewAsType(source, R.id.tv_load_volume, "field 'tv_load_volume'", TextView.class);
    target.tv_package_type = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Mirrors the ten constructor assignments; a field added there needs a null here too.
    target.tv_time = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_load_name = null;
    target.tv_load_weight = null;
    target.tv_load_volume = null;
    target.tv_package_type = null;
    target.tv_car_info = null;
    target.tv_send_time = null;
    target.tv_owner_name = null;

    this.target = null;
  }
}
