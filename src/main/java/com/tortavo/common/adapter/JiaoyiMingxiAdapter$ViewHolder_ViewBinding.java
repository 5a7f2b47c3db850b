/*
 * Binds the four TextViews of a bill-detail row (title, money, balance, time) into
 * JiaoyiMingxiAdapter.ViewHolder and nulls them on unbind.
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
public class JiaoyiMingxiAdapter$ViewHolder_ViewBinding<T extends JiaoyiMingxiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup needs the id in the row view with a TextView there, or it throws with the quoted
   * field name.
   */
  @UiThread
  public JiaoyiMingxiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.tv_time = null;

    // Clearing target last is what makes that guard fire.
    this.target = null;
  }
}
