/*
 * Binds OilCardListActivity's three views and its nodata click handler, and releases them in
 * unbind. The nodata view is fetched once and serves as both the field and the click target, with
 * castView checking that it is an ImageView. view2131427560 keeps that view so unbind can remove
 * its listener, which holds the activity through target.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OilCardListActivity_ViewBinding<T extends OilCardListActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427560;

  @UiThread
  public OilCardListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup covers both uses, and the description names both for the failure message.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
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

    // The listener is removed before the reference is dropped, so the view no longer leads back to
    // the activity.
    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
