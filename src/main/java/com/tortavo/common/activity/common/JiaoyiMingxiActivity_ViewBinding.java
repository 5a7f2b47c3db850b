/*
 * Binds the empty-state image, the swipe layout and its list to JiaoyiMingxiActivity, and makes a
 * tap on the image call the activity's nodata handler. unbind clears the three fields and removes
 * the image's listener.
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

public class JiaoyiMingxiActivity_ViewBinding<T extends JiaoyiMingxiActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427560;

  @UiThread
  public JiaoyiMingxiActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The image is both a field and a click target, so it is looked up once and also kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nodata(clickedView);
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Neither the swipe layout nor the list gets a listener here; the activity attaches them in
    // initView.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Only the image had a listener, so only it is detached.
    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
