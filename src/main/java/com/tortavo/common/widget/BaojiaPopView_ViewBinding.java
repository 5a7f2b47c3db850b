/*
 * ButterKnife binder for BaojiaPopView. The constructor finds the amount field and both buttons
 * inside the inflated source view and wires each button to the popup's click method through a
 * debouncing listener. unbind reverses this by detaching the listeners and nulling the references,
 * and it may run only once.
 */
package com.tortavo.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class BaojiaPopView_ViewBinding<T extends BaojiaPopView> implements Unbinder {
  protected T target;

  private View tvPopCancalView;

  private View tvPopOkView;

  @UiThread
  public BaojiaPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the message names the field that
    // failed.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_cancal, "method 'tv_pop_cancal'");
    tvPopCancalView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks calls the handler
    // once.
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_money = null;

    tvPopCancalView.setOnClickListener(null);
    tvPopCancalView = null;
    tvPopOkView.setOnClickListener(null);
    tvPopOkView = null;

    this.target = null;
  }
}
