package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Fills the ViewHolder fields from the inflated cell and clears them again in unbind.
 */
public class NetImageAdapter2$ViewHolder_ViewBinding<T extends NetImageAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NetImageAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.iv_close = null;

    this.target = null;
  }
}
