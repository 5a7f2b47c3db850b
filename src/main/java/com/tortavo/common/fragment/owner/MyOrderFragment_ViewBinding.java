/*
 * Connects MyOrderFragment's annotated fields and its nodata click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and assigns it into the target; unbind clears those fields and the click listener and may run
 * only once.
 */
package com.tortavo.common.fragment.owner;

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

public class MyOrderFragment_ViewBinding<Ttarget extends MyOrderFragment> implements Unbinder {
  protected Ttarget target;

  /**
   * Kept so unbind can remove the click listener from the nodata view.
   */
  private View view2131427560;

  @UiThread
  public MyOrderFragment_ViewBinding(final Ttarget target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled.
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
    Ttarget target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    this.target = null;
  }
}
