/*
 * Finds the oil-card row's card-number and time text views by id and stores them on the row
 * holder; unbind nulls both and clears its own target, after which it refuses to run again.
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
public class OilCardAdapter$ViewHolder_ViewBinding<T extends OilCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OilCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in quotes, if the id is missing or the view is not a
    // TextView.
    target.tv_oil_card_no = Utils.findRequiredViewAsType(source, R.id.tv_oil_card_no, "field 'tv_oil_card_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_oil_card_no = null;
    target.tv_time = null;

    this.target = null;
  }
}
