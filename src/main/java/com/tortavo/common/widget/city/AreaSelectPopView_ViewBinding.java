/*
 * Binds AreaSelectPopView's delete field and its three click handlers to views in the popup's
 * content, routing each click through a debouncing listener to the matching method. Each clickable
 * view is kept in a field so unbind can remove its listener; unbind then clears the fields and the
 * target, and may run only once.
 */
package com.tortavo.common.widget.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class AreaSelectPopView_ViewBinding<T extends AreaSelectPopView> implements Unbinder {
  protected T target;

  private View view2131427656;

  private View view2131427867;

  private View view2131427868;

  @UiThread
  public AreaSelectPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_del is both a field and a click target, so it is found once, cast to TextView, and reused
    // for its listener.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'tv_del'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view2131427656 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a quick double tap reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_del(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_cancal, "method 'tv_area_cancal'");
    view2131427867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_area_cancal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_ok, "method 'tv_area_ok'");
    view2131427868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_area_ok(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_del = null;

    // Removing the listeners drops their references to target, so the popup can be released after
    // unbind.
    view2131427656.setOnClickListener(null);
    view2131427656 = null;
    view2131427867.setOnClickListener(null);
    view2131427867 = null;
    view2131427868.setOnClickListener(null);
    view2131427868 = null;

    this.target = null;
  }
}
