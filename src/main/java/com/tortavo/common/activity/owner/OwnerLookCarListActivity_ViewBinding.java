/*
 * Connects OwnerLookCarListActivity's view fields to the views found by id in its layout, and
 * sends clicks on the nodata image to the activity's nodata method through a debouncing listener.
 * The constructor looks up each required view. unbind clears the fields and detaches the stored
 * click listener, so the activity releases its views.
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

public class OwnerLookCarListActivity_ViewBinding<T extends OwnerLookCarListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the nodata view only so unbind can detach the listener the constructor set on it.
   */
  private View view2131427560;

  @UiThread
  public OwnerLookCarListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A required lookup fails at bind time with this description if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // Only the first of several rapid taps reaches nodata, so one burst of clicks starts a single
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
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Detaching the listener also drops the view's reference to the target held by the anonymous
    // handler.
    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
