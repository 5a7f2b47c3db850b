/*
 * Binds MsgListActivity's nodata image, swipe layout and list to views in the layout when the
 * activity is set up, and releases them in unbind. The nodata image is both a field and a click
 * target, so its view is also kept here. That lets unbind detach the listener after the target's
 * fields are nulled.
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

public class MsgListActivity_ViewBinding<T extends MsgListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from the nodata view.
   */
  private View nodataView;

  @UiThread
  public MsgListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Throws when the layout has no nodata id, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    nodataView = view;
    // The debouncing listener ignores repeat clicks until the current click has been handled, then
    // forwards to target.nodata.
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
  public void unbind() {
    // Captured before super.unbind so this local stays usable even if the base class clears its
    // own reference.
    T target = this.target;

    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    nodataView.setOnClickListener(null);
    nodataView = null;
  }
}
