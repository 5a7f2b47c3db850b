/*
 * Connects CarrierAddOrder2Activity's annotated fields to the views in its layout and routes taps
 * on four views to the activity's handler methods. The constructor looks up each view, casts it,
 * and sets the click listeners. unbind clears the same fields and removes the listeners it set.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierAddOrder2Activity_ViewBinding<T extends CarrierAddOrder2Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these keeps a view that received a click listener, so unbind can detach it.
   */
  private View view2131427546;

  private View view2131427554;

  private View view2131427555;

  private View view2131427460;

  @UiThread
  public CarrierAddOrder2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, with the description
    // string naming the field in the message.
    target.et_load_weight = Utils.findRequiredViewAsType(source, R.id.et_load_weight, "field 'et_load_weight'", EditText.class);
    // One lookup serves both the tv_car_type field and the et_car_type click handler, since the
    // two share the same view id.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    view2131427546 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has accepted, so
    // rapid taps do not open the popup or the driver screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_car_type(p0);
      }
    });
    target.et_car_count = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'et_car_count'", EditText.class);
    target.et_car_money = Utils.findRequiredViewAsType(source, R.id.et_car_money, "field 'et_car_money'", EditText.class);
    target.cb_money_ratio = Utils.findRequiredViewAsType(source, R.id.cb_money_ratio, "field 'cb_money_ratio'", CheckBox.class);
    target.et_money_ratio = Utils.findRequiredViewAsType(source, R.id.et_money_ratio, "field 'et_money_ratio'", EditText.class);
    target.cb_oil_card_ratio = Utils.findRequiredViewAsType(source, R.id.cb_oil_card_ratio, "field 'cb_oil_card_ratio'", CheckBox.class);
    target.et_oil_card_ratio = Utils.findRequiredViewAsType(source, R.id.et_oil_card_ratio, "field 'et_oil_card_ratio'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_driver_id, "field 'tv_choose_driver_id' and method 'tv_choose_driver_id'");
    target.tv_choose_driver_id = Utils.castView(view, R.id.tv_choose_driver_id, "field 'tv_choose_driver_id'", TextView.class);
    view2131427554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_choose_driver_id(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier_del, "field 'tv_carrier_del' and method 'tv_carrier_del'");
    target.tv_carrier_del = Utils.castView(view, R.id.tv_carrier_del, "field 'tv_carrier_del'", TextView.class);
    view2131427555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_carrier_del(p0);
      }
    });
    // The submit view gets a click handler only; no field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the clearing below does not rely on
    // this.target afterward.
    T target = this.target;
    super.unbind();

    // Clearing the fields leaves the activity holding no views after unbind.
    target.et_load_weight = null;
    target.tv_car_type = null;
    target.et_car_count = null;
    target.et_car_money = null;
    target.cb_money_ratio = null;
    target.et_money_ratio = null;
    target.cb_oil_card_ratio = null;
    target.et_oil_card_ratio = null;
    target.tv_choose_driver_id = null;
    target.tv_carrier_del = null;

    // Removing each listener ends the reference from the view back to the target through its
    // handler, and the view fields are cleared after it.
    view2131427546.setOnClickListener(null);
    view2131427546 = null;
    view2131427554.setOnClickListener(null);
    view2131427554 = null;
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
