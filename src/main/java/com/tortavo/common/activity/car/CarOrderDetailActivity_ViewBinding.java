/*
 * Wires CarOrderDetailActivity to its layout. The constructor first looks up thirty-three
 * TextViews and one ImageView into the activity's fields. It then attaches click listeners to five
 * more views, each forwarding to the activity method of the same name. Each click view is kept in
 * its own field so unbind can later remove its listener. unbind undoes both steps: it nulls the
 * activity's view fields, then detaches and drops the five click views. Every lookup goes through
 * ButterKnife's Utils, which fails on a missing id or a view of the wrong class.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarOrderDetailActivity_ViewBinding<T extends CarOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These five fields each hold one click view found in the constructor; they are read only in
   * unbind, to clear that view's listener.
   */
  private View view2131427492;

  private View view2131427497;

  private View view2131427498;

  private View view2131427503;

  private View view2131427513;

  /**
   * target is final because the anonymous listeners below capture it and call its handler methods.
   */
  @UiThread
  public CarOrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws when source has no view with the id or the view is not of the
    // requested class; the quoted text names the field in the message.
    target.tv_sender_name = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tv_sender_name'", TextView.class);
    target.tv_sender_phone = Utils.findRequiredViewAsType(source, R.id.tv_sender_phone, "field 'tv_sender_phone'", TextView.class);
    target.tv_send_location_name = Utils.findRequiredViewAsType(source, R.id.tv_send_location_name, "field 'tv_send_location_name'", TextView.class);
    target.tv_send_date = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tv_send_date'", TextView.class);
    target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
    target.tv_receive_phone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tv_receive_phone'", TextView.class);
    target.tv_receive_location_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_location_name, "field 'tv_receive_location_name'", TextView.class);
    target.tv_receive_date = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tv_receive_date'", TextView.class);
    target.tv_load_name = Utils.findRequiredViewAsType(source, R.id.tv_load_name, "field 'tv_load_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_transport_mode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_car_length = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tv_car_length'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_advance_money = Utils.findRequiredViewAsType(source, R.id.tv_advance_money, "field 'tv_advance_money'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_release_succ_time = Utils.findRequiredViewAsType(source, R.id.tv_release_succ_time, "field 'tv_release_succ_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_baojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tv_baojia'", TextView.class);
    // The numbered fields from tv_3 to tv_13 are bound in the same way as the named ones; nothing
    // here reads or sets their text.
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    // iv_other is only bound as a field; unlike the click views below it gets no listener here.
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    // Click targets are fetched with findRequiredView as a plain View, since only
    // setOnClickListener is needed; the description names the handler for the failure message.
    View view = Utils.findRequiredView(source, R.id.iv_send_location, "method 'iv_send_location'");
    view2131427492 = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, then doClick
    // forwards the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send_location(p0);
      }
    });
    // The local view variable is reused for each click target; the field assignment right after
    // each lookup is what keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_send_phone, "method 'iv_send_phone'");
    view2131427497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive_location, "method 'iv_receive_location'");
    view2131427498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_receive_location(p0);
      }
    });
    // Same wiring as the sender side, for the receiver's phone view.
    view = Utils.findRequiredView(source, R.id.iv_receive_phone, "method 'iv_receive_phone'");
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_receive_phone(p0);
      }
    });
    // tv_copy is wired only for clicks; no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'tv_copy'");
    view2131427513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_copy(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the clears below can still go
    // through it.
    T target = this.target;

    super.unbind();

    // All thirty-four bound fields are set to null so the activity keeps no references to these
    // views.
    target.tv_sender_name = null;
    target.tv_sender_phone = null;
    target.tv_send_location_name = null;
    target.tv_send_date = null;
    target.tv_receive_name = null;
    target.tv_receive_phone = null;
    target.tv_receive_location_name = null;
    target.tv_receive_date = null;
    target.tv_load_name = null;
    target.tv_info = null;
    target.tv_transport_mode = null;
    target.tv_pay_type = null;
    target.tv_car_length = null;
    target.tv_car_type = null;
    target.tv_advance_money = null;
    target.tv_limit = null;
    target.tv_insurance = null;
    target.tv_invoice = null;
    target.tv_order_no = null;
    target.tv_release_succ_time = null;
    target.tv_status = null;
    target.tv_baojia = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tv_13 = null;
    target.iv_other = null;

    // Each listener captures target, so its listener is removed before the view reference is
    // dropped; otherwise a view that stays reachable would still hold the activity and call into
    // it.
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427497.setOnClickListener(null);
    view2131427497 = null;
    view2131427498.setOnClickListener(null);
    view2131427498 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
    view2131427513.setOnClickListener(null);
    view2131427513 = null;
  }
}
