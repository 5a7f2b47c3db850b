/*
 * Binds a CrrierLookGoods2Adapter.ViewHolder to the six TextViews of an inflated row.
 * ButterKnife.bind in the holder's constructor creates this class, and its constructor looks up
 * each id in source and stores the view in the holder field of the same name. unbind nulls those
 * fields and drops the holder, so a second unbind fails.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class CrrierLookGoods2Adapter$ViewHolder_ViewBinding<T extends CrrierLookGoods2Adapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CrrierLookGoods2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_load_weight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tv_load_weight'", TextView.class);
    target.tv_load_volume = Utils.findRequiredViewAsType(source, R.id.tv_load_volume, "field 'tv_load_volume'", TextView.class);
    target.tv_package_type = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_time = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_load_weight = null;
    target.tv_load_volume = null;
    target.tv_package_type = null;

    this.target = null;
  }
}
