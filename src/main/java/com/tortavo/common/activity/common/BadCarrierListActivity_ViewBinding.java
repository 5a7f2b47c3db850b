/*
 * Binds BadCarrierListActivity's empty-state image, swipe layout and list view to its fields, and
 * sends image clicks to the activity's nodata method. Only the image has a listener, so it is the
 * only view kept for unbind to detach.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class BadCarrierListActivity_ViewBinding<T extends BadCarrierListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the empty-state image so its click listener can be removed in unbind.
   */
  private View view2131427560;

  @UiThread
  public BadCarrierListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // This throws IllegalStateException if the layout lacks the id; castView below throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata(p0);
      }
    });
    // These two views are found and cast in a single call each, with no listener and no reference
    // kept.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
