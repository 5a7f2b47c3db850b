/*
 * Connects a FindCarListFragment to its inflated layout: the length/type label, search box, origin
 * and destination labels, nodata image, swipe layout and list. Clicks on the two area labels, the
 * length/type label and the nodata image go through debouncing listeners to the fragment methods
 * of the same names. unbind nulls every bound field, removes each of the four click listeners and
 * drops the target, so it can be called only once.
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

public class FindCarListFragment_ViewBinding<T extends FindCarListFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners independently
   * of the fragment's fields.
   */
  private View view2131427712;
  private View view2131427481;
  private View view2131427482;
  private View view2131427560;

  @UiThread
  public FindCarListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same lookup gives both the field and the click target, so the view is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_length_type, "field 'tv_length_type' and method 'tv_length_type'");
    target.tv_length_type = Utils.castView(view, R.id.tv_length_type, "field 'tv_length_type'", TextView.class);
    view2131427712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_length_type(p0);
      }
    });
    // The search box has only a field here; its search action is set up by the fragment's
    // initView.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'tv_from'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    view2131427481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_from(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    view2131427482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_to(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_length_type = null;
    target.et_search = null;
    target.tv_from = null;
    target.tv_to = null;
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Removing each listener stops the view from holding the fragment through the listener's
    // reference to target.
    view2131427712.setOnClickListener(null);
    view2131427712 = null;
    view2131427481.setOnClickListener(null);
    view2131427481 = null;
    view2131427482.setOnClickListener(null);
    view2131427482 = null;
    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    // Cleared last so that a repeated unbind trips the null check above.
    this.target = null;
  }
}
