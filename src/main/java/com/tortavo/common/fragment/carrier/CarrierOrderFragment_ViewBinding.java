/*
 * Connects a CarrierOrderFragment to its inflated layout by looking up the nodata image, the
 * swipe-to-load layout and the list inside it, and sends clicks on nodata to the fragment's nodata
 * method. unbind reverses this: it nulls the fragment's view fields, removes the click listener
 * and drops the target. After unbind the binding cannot be used again.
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

public class CarrierOrderFragment_ViewBinding<T extends CarrierOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to the nodata view so unbind can still remove the listener after the
   * target's field has been nulled.
   */
  private View view2131427560;

  @UiThread
  public CarrierOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted text names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled.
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
    // A second unbind finds target already null and fails here rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    this.target = null;
  }
}
