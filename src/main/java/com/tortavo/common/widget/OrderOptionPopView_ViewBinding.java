/*
 * Wires OrderOptionPopView's five rows. Each view is both a field and a click target, so it is
 * found once, cast to TextView for the field, and given a click listener that calls the matching
 * popup method. The five view fields keep references solely for unbind, which nulls the popup's
 * fields, removes the listeners and can run only once.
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

public class OrderOptionPopView_ViewBinding<T extends OrderOptionPopView> implements Unbinder {
  protected T target;

  /**
   * Holds the first option row for unbind; the following four fields do the same for rows two to
   * four and the cancel row.
   */
  private View view2131427877;

  private View view2131427878;

  private View view2131427879;

  private View view2131427880;

  private View view2131427601;

  @UiThread
  public OrderOptionPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both field and method because one lookup serves both; a missing id
    // throws with this text.
    view = Utils.findRequiredView(source, R.id.tv_1_popview, "field 'tv_1_popview' and method 'tv_1_popview'");
    // castView fails if the view is not a TextView, before any listener is set.
    target.tv_1_popview = Utils.castView(view, R.id.tv_1_popview, "field 'tv_1_popview'", TextView.class);
    view2131427877 = view;
    // Debounced: a click arriving before the main thread re-enables the listener is ignored, so
    // one quick double tap fires onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_1_popview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_popview, "field 'tv_2_popview' and method 'tv_2_popview'");
    target.tv_2_popview = Utils.castView(view, R.id.tv_2_popview, "field 'tv_2_popview'", TextView.class);
    view2131427878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_2_popview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_popview, "field 'tv_3_popview' and method 'tv_3_popview'");
    target.tv_3_popview = Utils.castView(view, R.id.tv_3_popview, "field 'tv_3_popview'", TextView.class);
    view2131427879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_3_popview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4_popview, "field 'tv_4_popview' and method 'tv_4_popview'");
    target.tv_4_popview = Utils.castView(view, R.id.tv_4_popview, "field 'tv_4_popview'", TextView.class);
    view2131427880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_4_popview(p0);
      }
    });
    // Same pattern for the cancel row, which routes to the popup's dismiss logic.
    view = Utils.findRequiredView(source, R.id.tv_cannel, "field 'tv_cannel' and method 'tv_cannel'");
    target.tv_cannel = Utils.castView(view, R.id.tv_cannel, "field 'tv_cannel'", TextView.class);
    view2131427601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cannel(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_1_popview = null;
    target.tv_2_popview = null;
    target.tv_3_popview = null;
    target.tv_4_popview = null;
    target.tv_cannel = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // popup.
    view2131427877.setOnClickListener(null);
    view2131427877 = null;
    view2131427878.setOnClickListener(null);
    view2131427878 = null;
    view2131427879.setOnClickListener(null);
    view2131427879 = null;
    view2131427880.setOnClickListener(null);
    view2131427880 = null;
    view2131427601.setOnClickListener(null);
    view2131427601 = null;

    this.target = null;
  }
}
