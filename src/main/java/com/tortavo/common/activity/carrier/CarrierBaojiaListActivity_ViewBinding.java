/*
 * Connects CarrierBaojiaListActivity to its layout. The constructor stores the placeholder image,
 * the swipe layout and the list, each found by id, in the activity. It also makes taps on the
 * placeholder call the activity's nodata method through a debounced listener. unbind clears the
 * three fields and that listener.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierBaojiaListActivity_ViewBinding<T extends CarrierBaojiaListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener set on the placeholder.
   */
  private View nodataView;

  @UiThread
  public CarrierBaojiaListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves both the nodata field and its click handler, so the view is cast to
    // ImageView afterwards.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    nodataView = view;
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
    // Read before super.unbind so that the same target is cleared below.
    T target = this.target;
    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Removing the listener drops its reference to target.
    nodataView.setOnClickListener(null);
    nodataView = null;
  }
}
