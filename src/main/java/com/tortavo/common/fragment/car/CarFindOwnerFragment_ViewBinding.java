/*
 * Binds the views of the CarFindOwnerFragment layout into the fragment's fields, and sends clicks
 * on five of them to the fragment's methods of the same name through debouncing listeners. The
 * constructor looks up each view under the source view and fails if one is missing or of the wrong
 * type. unbind later clears the fields and detaches the click listeners, and it can run only once.
 */
package com.tortavo.common.fragment.car;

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

public class CarFindOwnerFragment_ViewBinding<T extends CarFindOwnerFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These five fields hold the clickable views, in order tv_length_type, tv_time, tv_from, tv_to
   * and nodata, so unbind can remove their listeners after the fragment's fields are cleared.
   */
  private View view2131427712;

  private View view2131427537;

  private View view2131427481;

  private View view2131427482;

  private View view2131427560;

  @UiThread
  public CarFindOwnerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its field, kept for unbind and then given a
    // listener; the description string names the field and method in the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.tv_length_type, "field 'tv_length_type' and method 'tv_length_type'");
    target.tv_length_type = Utils.castView(view, R.id.tv_length_type, "field 'tv_length_type'", TextView.class);
    view2131427712 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a burst of taps
    // calls tv_length_type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_length_type(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131427537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_time(p0);
      }
    });
    // et_search, swipeToLoadLayout and swipeTarget get no click handler, so each is found and cast
    // in one call and is not kept for unbind.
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
    // swipeTarget is bound from the id swipe_target, not from an id matching its field name.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_length_type = null;
    target.tv_time = null;
    target.et_search = null;
    target.tv_from = null;
    target.tv_to = null;
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the fragment.
    view2131427712.setOnClickListener(null);
    view2131427712 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
    view2131427481.setOnClickListener(null);
    view2131427481 = null;
    view2131427482.setOnClickListener(null);
    view2131427482 = null;
    view2131427560.setOnClickListener(null);
    view2131427560 = null;

    this.target = null;
  }
}
