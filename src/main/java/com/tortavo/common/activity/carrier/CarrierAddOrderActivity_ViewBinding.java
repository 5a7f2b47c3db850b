/*
 * Wires CarrierAddOrderActivity's annotated fields and click handlers to views in its layout, and
 * undoes that wiring in unbind. The constructor finds each required view by id, casts it, and
 * assigns it to the activity. For the four click targets it also keeps the view in a field of its
 * own and sets a listener that forwards to the activity method of the same name. unbind clears the
 * fields and detaches those listeners, so the activity no longer holds the views.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;
import com.tortavo.common.widget.MyListView;

/**
 * Provides unbinding from {@link CarrierAddOrderActivity}.
 */

public class CarrierAddOrderActivity_ViewBinding<T extends CarrierAddOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these four fields holds one clicked view, kept only so unbind can remove its listener.
   */
  private View view2131427535;

  private View view2131427540;

  private View view2131427460;

  private View view2131427544;

  @UiThread
  public CarrierAddOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for each click view before it is stored in its own field.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_transport_mode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", MyListView.class);
    // The method name in the text is used in the error raised when iv_phone is missing.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'iv_phone'");
    view2131427535 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_open, "method 'lay_open'");
    view2131427540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_open(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
    // Taps on tv_ok reach tv_ok's weight check and confirmation pop-up through this listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view2131427544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind, so the lines below still have it to
    // clear.
    T target = this.target;
    super.unbind();

    target.tv_from = null;
    target.tv_to = null;
    target.tv_info = null;
    target.tv_car_info = null;
    target.tv_time = null;
    target.tv_time2 = null;
    target.tv_transport_mode = null;
    target.tv_remark = null;
    target.tv_limit = null;
    target.tv_open = null;
    target.iv_open = null;
    target.lv_order = null;

    // Each listener is removed before its field is nulled; the stored view is the only way to
    // reach it.
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427540.setOnClickListener(null);
    view2131427540 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
  }
}
