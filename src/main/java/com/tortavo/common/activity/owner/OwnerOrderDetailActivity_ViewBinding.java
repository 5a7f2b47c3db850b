/*
 * Binds OwnerOrderDetailActivity's view fields and click handlers to the inflated layout, then
 * undoes both in unbind. Plain fields are found by id and cast to their type. Each view that also
 * handles clicks is looked up once and may be stored on the activity. It is then given a
 * DebouncingOnClickListener that forwards to the activity method of the same name, and it is kept
 * in a private field. unbind clears the activity's fields, then uses those private fields to
 * remove every listener it attached, so the views stop holding listeners that capture the
 * activity.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerOrderDetailActivity_ViewBinding<T extends OwnerOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One private reference for each view that received a click listener, eight in all. They are
   * kept only so unbind can detach each listener, and the activity never sees them.
   */
  private View view2131427577;
  private View view2131427525;
  private View view2131427492;
  private View view2131427497;
  private View view2131427498;
  private View view2131427503;
  private View view2131427640;
  private View view2131427513;

  @UiThread
  public OwnerOrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view: it holds the raw view through lookup, the optional cast into
    // an activity field, storage in the private field and listener attachment.
    View view;
    // The sender and receiver text fields are looked up by id and cast to TextView. A missing id
    // fails here, at construction, rather than later when the activity touches the field.
    target.tv_sender_name = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tv_sender_name'", TextView.class);
    target.tv_send_org = Utils.findRequiredViewAsType(source, R.id.tv_send_org, "field 'tv_send_org'", TextView.class);
    target.tv_sender_phone = Utils.findRequiredViewAsType(source, R.id.tv_sender_phone, "field 'tv_sender_phone'", TextView.class);
    target.tv_send_location_name = Utils.findRequiredViewAsType(source, R.id.tv_send_location_name, "field 'tv_send_location_name'", TextView.class);
    target.tv_send_date = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tv_send_date'", TextView.class);
    target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
    target.tv_receive_org = Utils.findRequiredViewAsType(source, R.id.tv_receive_org, "field 'tv_receive_org'", TextView.class);
    target.tv_receive_phone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tv_receive_phone'", TextView.class);
    target.tv_receive_location_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_location_name, "field 'tv_receive_location_name'", TextView.class);
    target.tv_receive_date = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tv_receive_date'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both. castView then checks that the view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.lay_zhiding, "field 'lay_zhiding' and method 'lay_zhiding'");
    target.lay_zhiding = Utils.castView(view, R.id.lay_zhiding, "field 'lay_zhiding'", LinearLayout.class);
    view2131427577 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // click, so a quick double tap does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_zhiding(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_carrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tv_carrier'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.tv_sign_receipt_require = Utils.findRequiredViewAsType(source, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require'", TextView.class);
    target.tv_advance_money = Utils.findRequiredViewAsType(source, R.id.tv_advance_money, "field 'tv_advance_money'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_insurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_release_succ_time = Utils.findRequiredViewAsType(source, R.id.tv_release_succ_time, "field 'tv_release_succ_time'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    // Same pattern as lay_zhiding: iv_other is both an ImageView field on the activity and a click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'iv_other'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    view2131427525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_other(p0);
      }
    });
    // From here on, the clickable views are not stored on the activity, and only the private field
    // keeps them. Their descriptions name just the handler method.
    view = Utils.findRequiredView(source, R.id.iv_send_location, "method 'iv_send_location'");
    view2131427492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send_location(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_receive_phone, "method 'iv_receive_phone'");
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_receive_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carrier, "method 'iv_carrier'");
    view2131427640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_carrier(p0);
      }
    });
    // tv_copy is only a click target here. Like the others, its handler receives the clicked view
    // as p0.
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
    // Read into a local before super.unbind(), so the field clearing below still reaches the
    // activity if the superclass drops its own reference.
    T target = this.target;

    super.unbind();

    // Drops the activity's references to the layout's views, one assignment for each field set in
    // the constructor.
    target.tv_sender_name = null;
    target.tv_send_org = null;
    target.tv_sender_phone = null;
    target.tv_send_location_name = null;
    target.tv_send_date = null;
    target.tv_receive_name = null;
    target.tv_receive_org = null;
    target.tv_receive_phone = null;
    target.tv_receive_location_name = null;
    target.tv_receive_date = null;
    target.lay_zhiding = null;
    target.iv_head = null;
    target.tv_carrier = null;
    target.tv_project = null;
    target.tv_info = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.tv_sign_receipt_require = null;
    target.tv_advance_money = null;
    target.tv_remark = null;
    target.tv_insurance = null;
    target.tv_invoice = null;
    target.tv_add_time = null;
    target.tv_time = null;
    target.tv_time2 = null;
    target.tv_order_no = null;
    target.tv_release_succ_time = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.iv_other = null;

    // Each listener is removed before its reference is dropped. The listeners capture target, so
    // leaving them on the views would keep the activity reachable from the view tree. The order
    // among the eight does not matter, but each field must still be non-null here; a second call
    // to unbind would reach the already nulled fields.
    view2131427577.setOnClickListener(null);
    view2131427577 = null;
    view2131427525.setOnClickListener(null);
    view2131427525 = null;
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427497.setOnClickListener(null);
    view2131427497 = null;
    view2131427498.setOnClickListener(null);
    view2131427498 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
    view2131427640.setOnClickListener(null);
    view2131427640 = null;
    view2131427513.setOnClickListener(null);
    view2131427513 = null;
  }
}
