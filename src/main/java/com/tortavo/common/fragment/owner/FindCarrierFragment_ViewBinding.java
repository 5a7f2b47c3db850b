/*
 * Binds FindCarrierFragment's seven view fields from its layout and sends clicks on tv_location,
 * tv_from, tv_to and nodata to the fragment methods of the same names. The constructor throws if
 * any required id is missing or has the wrong type. The four clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind clears the fragment fields, removes
 * the listeners and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.tortavo.common.fragment.owner;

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

public class FindCarrierFragment_ViewBinding<T extends FindCarrierFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the tv_location view; the next three fields
   * do the same for tv_from, tv_to and nodata.
   */
  private View view2131427641;

  private View view2131427481;

  private View view2131427482;

  private View view2131427560;

  /**
   * target is final because the click listeners below capture it; they reach the fragment only
   * while they stay attached.
   */
  @UiThread
  public FindCarrierFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'tv_location'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131427641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_location(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'tv_from'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    view2131427481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_from(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    view2131427482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_to(v);
      }
    });
    // The nodata image is both a field, whose visibility the fragment toggles, and a retry button.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nodata(v);
      }
    });
    // The swipeTarget field binds to the id swipe_target; the description uses the field name, so
    // failure messages point to the Java member.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_location = null;
    target.et_search = null;
    target.tv_from = null;
    target.tv_to = null;
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Each listener holds the fragment, so removing it after the fields are nulled stops these
    // views from keeping the fragment reachable.
    view2131427641.setOnClickListener(null);
    view2131427641 = null;
    view2131427481.setOnClickListener(null);
    view2131427481 = null;
    view2131427482.setOnClickListener(null);
    view2131427482 = null;
    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    this.target = null;
  }
}
