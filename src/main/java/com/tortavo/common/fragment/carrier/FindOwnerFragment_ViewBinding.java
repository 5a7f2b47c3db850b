/*
 * Connects FindOwnerFragment's annotated fields and click methods to views in an inflated layout,
 * and undoes this on unbind. The constructor looks up each view by id and casts it into the
 * target's field. For the four clickable views it also installs a listener that forwards to the
 * fragment's method of the same name. unbind nulls those fields, removes the listeners and drops
 * the target, so a second call fails.
 */
package com.tortavo.common.fragment.carrier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;

public class FindOwnerFragment_ViewBinding<T extends FindOwnerFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View tvTimeView;

  private View tvFromView;

  private View tvToView;

  private View nodataView;

  @UiThread
  public FindOwnerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not run tv_time twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_time(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'tv_from'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_from(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_to(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_time = null;
    target.et_search = null;
    target.tv_from = null;
    target.tv_to = null;
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through them.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    nodataView.setOnClickListener(null);
    nodataView = null;

    this.target = null;
  }
}
