/*
 * Fills the four TextViews of a CarrierAddBaojiaAdapter.ViewHolder from an inflated quote row by
 * id. unbind clears them again, after which the binding counts as released.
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
 * Binds the CarrierAddBaojiaAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CarrierAddBaojiaAdapter$ViewHolder_ViewBinding<T extends CarrierAddBaojiaAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view of another type, makes the lookup throw with the field named in its
   * message.
   */
  @UiThread
  public CarrierAddBaojiaAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_car_count = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tv_car_count'", TextView.class);
    target.tv_car_money = Utils.findRequiredViewAsType(source, R.id.tv_car_money, "field 'tv_car_money'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind is rejected here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_car_info = null;
    target.tv_car_count = null;
    target.tv_car_money = null;
    target.tv_del = null;

    this.target = null;
  }
}
