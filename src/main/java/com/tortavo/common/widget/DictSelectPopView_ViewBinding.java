/*
 * Connects DictSelectPopView to its inflated layout. ButterKnife.bind constructs this class with
 * the popup and the content view; it fills the title and grid fields and routes the cancel and
 * confirm clicks to the popup's methods. unbind reverses all of it, once.
 */
package com.tortavo.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class DictSelectPopView_ViewBinding<T extends DictSelectPopView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the cancel click listener; the next field does the same for
   * confirm.
   */
  private View view2131427872;

  private View view2131427873;

  @UiThread
  public DictSelectPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing from the layout or the
    // view has another type, so layout and fields must stay in step.
    target.tv_title_dict = Utils.findRequiredViewAsType(source, R.id.tv_title_dict, "field 'tv_title_dict'", TextView.class);
    target.gv_cartype = Utils.findRequiredViewAsType(source, R.id.gv_cartype, "field 'gv_cartype'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_cancal, "method 'tv_date_cancal'");
    view2131427872 = view;
    // DebouncingOnClickListener drops a second click arriving before the main thread re-enables
    // it, so a fast double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_cancal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_ok, "method 'tv_date_ok'");
    view2131427873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_ok(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_dict = null;
    target.gv_cartype = null;

    view2131427872.setOnClickListener(null);
    view2131427872 = null;
    view2131427873.setOnClickListener(null);
    view2131427873 = null;

    this.target = null;
  }
}
