/*
 * ButterKnife binder for CarrierZhongbiaoPopView. The constructor finds the two text views and
 * both buttons inside the inflated source view and routes each button to its popup method through
 * a debouncing listener that ignores rapid repeat taps. unbind detaches both listeners and nulls
 * every reference it set, and it may run only once.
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

public class CarrierZhongbiaoPopView_ViewBinding<T extends CarrierZhongbiaoPopView> implements Unbinder {
  protected T target;

  private View tvPopCancalView;

  private View tvPopOkView;

  @UiThread
  public CarrierZhongbiaoPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both text views must exist in the layout, or binding throws before the popup constructor can
    // set their text.
    target.tv_1_popview = Utils.findRequiredViewAsType(source, R.id.tv_1_popview, "field 'tv_1_popview'", TextView.class);
    target.tv_2_popview = Utils.findRequiredViewAsType(source, R.id.tv_2_popview, "field 'tv_2_popview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_cancal, "method 'tv_pop_cancal'");
    tvPopCancalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pop_cancal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_ok, "method 'tv_pop_ok'");
    tvPopOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pop_ok(p0);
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

    target.tv_1_popview = null;
    target.tv_2_popview = null;

    tvPopCancalView.setOnClickListener(null);
    tvPopCancalView = null;
    tvPopOkView.setOnClickListener(null);
    tvPopOkView = null;

    this.target = null;
  }
}
