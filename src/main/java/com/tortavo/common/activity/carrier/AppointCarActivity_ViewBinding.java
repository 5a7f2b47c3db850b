/*
 * Wires AppointCarActivity's fields to the views in its layout and routes clicks on the
 * empty-state image to the activity's nodata method. Each lookup is required, so a layout without
 * one of these ids makes binding fail instead of leaving a field null. unbind undoes all of it.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class AppointCarActivity_ViewBinding<T extends AppointCarActivity> extends BaseActivity_ViewBinding<T> {
  private View nodataView;

  @UiThread
  public AppointCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    // The nodata view is kept here so that unbind can detach its click listener.
    nodataView = view;
    // The debouncing listener drops repeat clicks that arrive back to back, so a burst of taps
    // starts only one refresh.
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
    // The target is held in a local so its fields can still be cleared after the base class's
    // unbind has run.
    T target = this.target;
    super.unbind();

    target.et_search = null;
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    nodataView.setOnClickListener(null);
    nodataView = null;
  }
}
