/*
 * Connects a GoodsAddFragment2 to the views of its layout and routes their taps back to it. The
 * constructor finds each required view under source and stores it in the fragment's field of the
 * same name. For clickable views it attaches a debouncing listener that calls the fragment method
 * with the matching name, and it keeps that view in a private field. unbind() undoes this: it
 * nulls the fragment's fields, detaches every stored listener and drops the fragment. It is meant
 * to run once, on the UI thread, after construction.
 */
package com.tortavo.common.fragment.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class GoodsAddFragment2_ViewBinding<T extends GoodsAddFragment2> implements Unbinder {
  /**
   * Set in the constructor and cleared only at the end of unbind(); a null value is how unbind()
   * knows the bindings are already gone.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view found in the constructor, so unbind() can later
   * remove the listener it was given; none is read anywhere else.
   */
  private View view2131427639;

  private View view2131427504;

  private View view2131427667;

  private View view2131427720;

  private View view2131427721;

  private View view2131427724;

  private View view2131427725;

  private View view2131427546;

  private View view2131427511;

  private View view2131427510;

  private View view2131427731;

  private View view2131427537;

  private View view2131427460;

  private View view2131427714;

  /**
   * Any missing id or wrong view type makes Utils throw at once, with the quoted description
   * naming the field or method, so the fragment never runs with a half-bound layout.
   */
  @UiThread
  public GoodsAddFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // lay_very is only looked up and stored; it gets no click listener, so nothing beyond nulling
    // its field is needed at unbind.
    target.lay_very = Utils.findRequiredViewAsType(source, R.id.lay_very, "field 'lay_very'", LinearLayout.class);
    // One local is reused for every clickable view: find it, cast it into the target field,
    // remember it in a private field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_carrier, "field 'tv_carrier' and method 'tv_carrier'");
    target.tv_carrier = Utils.castView(view, R.id.tv_carrier, "field 'tv_carrier'", TextView.class);
    view2131427639 = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind()
    // replaces the listener with null; debouncing drops further taps until the main thread has
    // moved past the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_carrier(p0);
      }
    });
    // Plain text inputs are bound by type in one step and have no listener, so they need no
    // private view field.
    target.et_load_name = Utils.findRequiredViewAsType(source, R.id.et_load_name, "field 'et_load_name'", EditText.class);
    target.et_load_weight = Utils.findRequiredViewAsType(source, R.id.et_load_weight, "field 'et_load_weight'", EditText.class);
    target.et_load_volume = Utils.findRequiredViewAsType(source, R.id.et_load_volume, "field 'et_load_volume'", EditText.class);
    target.et_load_count = Utils.findRequiredViewAsType(source, R.id.et_load_count, "field 'et_load_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_package_type, "field 'tv_package_type' and method 'tv_package_type'");
    target.tv_package_type = Utils.castView(view, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
    view2131427667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_type(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_mode, "field 'tv_transport_mode' and method 'tv_transport_mode'");
    target.tv_transport_mode = Utils.castView(view, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    view2131427504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_transport_mode(p0);
      }
    });
    // et_sender_location is cast to TextView, not EditText, and takes taps like the tv_ fields;
    // changing its layout type must keep it a TextView or subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.et_sender_location, "field 'et_sender_location' and method 'et_sender_location'");
    target.et_sender_location = Utils.castView(view, R.id.et_sender_location, "field 'et_sender_location'", TextView.class);
    view2131427720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_sender_location(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sender_time, "field 'tv_sender_time' and method 'tv_sender_time'");
    target.tv_sender_time = Utils.castView(view, R.id.tv_sender_time, "field 'tv_sender_time'", TextView.class);
    view2131427721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sender_time(p0);
      }
    });
    // Sender name and phone inputs sit between the two sender pickers in the binding order, but
    // the order of lookups does not change the result.
    target.et_sender_name = Utils.findRequiredViewAsType(source, R.id.et_sender_name, "field 'et_sender_name'", EditText.class);
    target.et_sender_phone = Utils.findRequiredViewAsType(source, R.id.et_sender_phone, "field 'et_sender_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_receive_location, "field 'et_receive_location' and method 'et_receive_location'");
    target.et_receive_location = Utils.castView(view, R.id.et_receive_location, "field 'et_receive_location'", TextView.class);
    view2131427724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_receive_location(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_receive_time, "field 'et_receive_time' and method 'et_receive_time'");
    target.et_receive_time = Utils.castView(view, R.id.et_receive_time, "field 'et_receive_time'", TextView.class);
    view2131427725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_receive_time(p0);
      }
    });
    target.et_receive_name = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'et_receive_name'", EditText.class);
    target.et_receive_phone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'et_receive_phone'", EditText.class);
    // Here the id et_car_type fills the field tv_car_type and calls the method et_car_type, so
    // renaming the id, field or method needs all three sides checked.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    view2131427546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_car_type(p0);
      }
    });
    // Money and remarks inputs are bound by type only, with no click handling.
    target.et_load_money = Utils.findRequiredViewAsType(source, R.id.et_load_money, "field 'et_load_money'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'tv_invoice'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    view2131427511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_invoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tv_insurance' and method 'tv_insurance'");
    target.tv_insurance = Utils.castView(view, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    view2131427510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_insurance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'tv_end_time'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131427731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_end_time(p0);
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
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'tv_btn'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
    // tv_goVery gets a click handler but no target field, so view2131427714 is the only reference
    // to it, and only for clearing the listener.
    view = Utils.findRequiredView(source, R.id.tv_goVery, "method 'tv_goVery'");
    view2131427714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goVery(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, before any setOnClickListener call on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields stops it holding views after unbind; for lay_very and
    // the EditTexts this is the only cleanup they get.
    target.lay_very = null;
    target.tv_carrier = null;
    target.et_load_name = null;
    target.et_load_weight = null;
    target.et_load_volume = null;
    target.et_load_count = null;
    target.tv_package_type = null;
    target.tv_transport_mode = null;
    target.et_sender_location = null;
    target.tv_sender_time = null;
    target.et_sender_name = null;
    target.et_sender_phone = null;
    target.et_receive_location = null;
    target.et_receive_time = null;
    target.et_receive_name = null;
    target.et_receive_phone = null;
    target.tv_car_type = null;
    target.et_load_money = null;
    target.et_remarks = null;
    target.tv_invoice = null;
    target.tv_insurance = null;
    target.tv_end_time = null;
    target.tv_time = null;
    target.tv_btn = null;

    // Replacing each listener with null breaks the link from the view back to the captured target,
    // so a view that outlives the fragment no longer keeps it reachable.
    view2131427639.setOnClickListener(null);
    view2131427639 = null;
    view2131427667.setOnClickListener(null);
    view2131427667 = null;
    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427720.setOnClickListener(null);
    view2131427720 = null;
    view2131427721.setOnClickListener(null);
    view2131427721 = null;
    view2131427724.setOnClickListener(null);
    view2131427724 = null;
    view2131427725.setOnClickListener(null);
    view2131427725 = null;
    view2131427546.setOnClickListener(null);
    view2131427546 = null;
    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
    view2131427731.setOnClickListener(null);
    view2131427731 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
    view2131427714.setOnClickListener(null);
    view2131427714 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
