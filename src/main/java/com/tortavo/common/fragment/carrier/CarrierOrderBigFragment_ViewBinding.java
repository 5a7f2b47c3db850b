/*
 * Wires the order fragment's layout into its fields with ButterKnife: the empty-state image, the
 * swipe-to-load container and the list inside it. Taps on the image are debounced and forwarded to
 * the fragment's nodata method. Each required view is looked up in the inflated root, and a
 * missing one fails at once.
 */
package com.tortavo.common.fragment.carrier;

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

public class CarrierOrderBigFragment_ViewBinding<T extends CarrierOrderBigFragment> implements Unbinder {
  protected T target;

  private View nodataView;

  @UiThread
  public CarrierOrderBigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    nodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nodata(clickedView);
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Removing the click listener keeps the view from calling back into a released fragment.
    nodataView.setOnClickListener(null);
    nodataView = null;

    this.target = null;
  }
}
