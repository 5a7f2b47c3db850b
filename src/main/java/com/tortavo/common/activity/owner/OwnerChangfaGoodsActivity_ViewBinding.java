/*
 * Connects OwnerChangfaGoodsActivity's view fields to the views in its layout and sends clicks on
 * the nodata image to the activity's nodata method through a debouncing listener. The constructor
 * looks up each required view by id. unbind clears those fields and the stored click listener, so
 * the activity no longer holds references to its views.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerChangfaGoodsActivity_ViewBinding<T extends OwnerChangfaGoodsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the nodata view only so unbind can remove the click listener set on it.
   */
  private View view2131427560;

  @UiThread
  public OwnerChangfaGoodsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A required lookup fails with the given description if the layout has no view with this id,
    // so a layout change that drops it shows up at bind time.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // The debouncing listener lets only the first of several rapid taps reach nodata, which avoids
    // starting duplicate refreshes.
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
    T target = this.target;
    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // The listener is detached from the view as well as the fields cleared, because the view could
    // otherwise keep the target reachable through the listener.
    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
