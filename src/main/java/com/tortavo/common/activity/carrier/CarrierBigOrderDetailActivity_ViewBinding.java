/*
 * Connects CarrierBigOrderDetailActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners that
 * forward taps to the activity's methods of the same name. The six clickable views are also kept
 * in private fields so unbind can remove their listeners and drop every reference. The constructor
 * must run before the activity uses any bound field, and after unbind those fields are null again.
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

/**
 * The type parameter lets one binding serve CarrierBigOrderDetailActivity or a subclass of it, and
 * BaseActivity_ViewBinding handles whatever it binds itself.
 */
public class CarrierBigOrderDetailActivity_ViewBinding<T extends CarrierBigOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields keeps a clickable view only so that unbind can clear its listener; the
   * activity never sees them.
   */
  private View viewIvOther;
  private View viewIvSendLocation;
  private View viewIvSendPhone;
  private View viewIvReceiveLocation;
  private View viewIvReceivePhone;
  private View viewTvCopy;

  @UiThread
  public CarrierBigOrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view, and each lookup is then copied into that view's own private
    // field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing from the layout or the view has the wrong type. A layout change therefore
    // fails at bind time instead of surfacing later as a null.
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
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // The three images and the numbered text views tv_3 to tv_10 are bound the same way as the
    // named fields above.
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
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);

    // iv_other is both a bound field and a click target. It is found once, cast for the field, and
    // given a listener, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'iv_other'");
    target.iv_other = Utils.castView(view, R.id.iv_other, "field 'iv_other'", ImageView.class);
    viewIvOther = view;
    // DebouncingOnClickListener ignores a second tap that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap calls iv_other only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_other(p0);
      }
    });

    // The location and phone icons are click targets only. No activity field receives them, so
    // only the listener and the private reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_send_location, "method 'iv_send_location'");
    viewIvSendLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send_location(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_send_phone, "method 'iv_send_phone'");
    viewIvSendPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send_phone(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_receive_location, "method 'iv_receive_location'");
    viewIvReceiveLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_receive_location(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_receive_phone, "method 'iv_receive_phone'");
    viewIvReceivePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_receive_phone(p0);
      }
    });

    // Taps on tv_copy go to the activity's tv_copy method; the view itself is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'tv_copy'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_copy(p0);
      }
    });
  }

  /**
   * Must run only once. After it the private view fields are null, so a second call would throw
   * NullPointerException at the first setOnClickListener.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below can still be cleared
    // whatever the superclass does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling each field lets the views be collected while the activity object lives on; activity
    // code that touches these fields after unbind will see null.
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
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.iv_other = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and then the private reference is dropped.
    viewIvOther.setOnClickListener(null);
    viewIvOther = null;
    viewIvSendLocation.setOnClickListener(null);
    viewIvSendLocation = null;
    viewIvSendPhone.setOnClickListener(null);
    viewIvSendPhone = null;
    viewIvReceiveLocation.setOnClickListener(null);
    viewIvReceiveLocation = null;
    viewIvReceivePhone.setOnClickListener(null);
    viewIvReceivePhone = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
  }
}
