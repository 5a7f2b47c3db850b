/*
 * Binds the carrier list fragment's empty-state image and list view to its fields through
 * ButterKnife, and routes debounced taps on the image to the fragment's nodata method. The
 * constructor looks both views up in the given root and fails if either is missing. unbind
 * reverses this once: it nulls the fields and detaches the click listener, and it throws if called
 * again.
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

import com.tortavo.common.R;

public class CarrierLookOwnsListFragment_ViewBinding<T extends CarrierLookOwnsListFragment> implements Unbinder {
  protected T target;

  private View nodataView;

  @UiThread
  public CarrierLookOwnsListFragment_ViewBinding(final T target, View source) {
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
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nodata = null;
    target.swipeTarget = null;

    // Detaching the listener drops its hold on the fragment.
    nodataView.setOnClickListener(null);
    nodataView = null;

    this.target = null;
  }
}
