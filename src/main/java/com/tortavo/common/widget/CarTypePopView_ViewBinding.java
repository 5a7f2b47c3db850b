/*
 * ButterKnife binder for CarTypePopView. The constructor finds both grids and both buttons inside
 * the inflated source view and routes each button to its popup method through a debouncing
 * listener, which drops rapid repeat taps. unbind detaches both listeners and nulls the grid and
 * button references, and it may run only once.
 */
package com.tortavo.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class CarTypePopView_ViewBinding<T extends CarTypePopView> implements Unbinder {
  protected T target;

  private View tvDateCancalView;

  private View tvDateOkView;

  @UiThread
  public CarTypePopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both grids are required, so a layout without either id makes binding throw before init can
    // set adapters on them.
    target.gv_carlength = Utils.findRequiredViewAsType(source, R.id.gv_carlength, "field 'gv_carlength'", MyGridView.class);
    target.gv_cartype = Utils.findRequiredViewAsType(source, R.id.gv_cartype, "field 'gv_cartype'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_cancal, "method 'tv_date_cancal'");
    tvDateCancalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_cancal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_ok, "method 'tv_date_ok'");
    tvDateOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_ok(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_carlength = null;
    target.gv_cartype = null;

    tvDateCancalView.setOnClickListener(null);
    tvDateCancalView = null;
    tvDateOkView.setOnClickListener(null);
    tvDateOkView = null;

    this.target = null;
  }
}
