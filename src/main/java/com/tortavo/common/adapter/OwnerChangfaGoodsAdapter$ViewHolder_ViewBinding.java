/*
 * Attaches the six text views of a 常发货源 row (route ends, project, goods info, car and time) to the
 * holder; unbind nulls each of them and then the holder, leaving the binding unusable.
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
 * Fills the ViewHolder fields from the inflated row and clears them again in unbind.
 */
public class OwnerChangfaGoodsAdapter$ViewHolder_ViewBinding<T extends OwnerChangfaGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OwnerChangfaGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws, quoting the field name, when an id is missing from the inflated row or
    // names a view that is not a TextView.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_from = null;
    target.tv_to = null;
    target.tv_project = null;
    target.tv_info = null;
    target.tv_car = null;
    target.tv_time = null;

    // Clearing this means the binding object no longer keeps the holder reachable.
    this.target = null;
  }
}
