/*
 * Binds TipPopView to its layout: the two text rows become fields, and the cancel and OK views get
 * click listeners that call tv_pop_cancal and tv_pop_ok. The two view fields exist for unbind,
 * which detaches the listeners, nulls the popup's fields and can run only once.
 */
package com.tortavo.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class TipPopView_ViewBinding<T extends TipPopView> implements Unbinder {
  protected T target;

  private View view2131427870;

  private View view2131427871;

  @UiThread
  public TipPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView throws here with the given description.
    target.tv_1_popview = Utils.findRequiredViewAsType(source, R.id.tv_1_popview, "field 'tv_1_popview'", TextView.class);
    target.tv_2_popview = Utils.findRequiredViewAsType(source, R.id.tv_2_popview, "field 'tv_2_popview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_cancal, "method 'tv_pop_cancal'");
    view2131427870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pop_cancal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_ok, "method 'tv_pop_ok'");
    view2131427871 = view;
    // Debounced: a second click before the main thread re-enables the listener is dropped, so ok
    // fires once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pop_ok(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_1_popview = null;
    target.tv_2_popview = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // popup.
    view2131427870.setOnClickListener(null);
    view2131427870 = null;
    view2131427871.setOnClickListener(null);
    view2131427871 = null;

    this.target = null;
  }
}
