/*
 * Binds the single tv_label TextView of a multiselect cell into DictMultiselectAdapter.ViewHolder
 * and nulls it on unbind; a second unbind throws because target is already null.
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
 * Fills the ViewHolder field from the inflated cell and clears it again in unbind.
 */
public class DictMultiselectAdapter$ViewHolder_ViewBinding<T extends DictMultiselectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DictMultiselectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the cell layout lacks tv_label or the view there is not a TextView.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_label = null;

    this.target = null;
  }
}
