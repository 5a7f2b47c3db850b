/*
 * Binds CarOrderListFragment's three views from the inflated layout and forwards clicks on the
 * nodata view to the fragment's nodata method. unbind clears those fields and the click listener,
 * and can succeed only once.
 */
package com.tortavo.common.fragment.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;

public class CarOrderListFragment_ViewBinding<T extends CarOrderListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View view2131427560;

  @UiThread
  public CarOrderListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap starts one
    // refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata(p0);
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    this.target = null;
  }
}
