/*
 * Connects CarrierAddSubOrder2Activity's annotated fields and click methods to the views inside
 * source. The constructor looks up each view by id and stores it in the matching target field. For
 * the four clickable views it also keeps the view in one of the view fields so unbind can later
 * remove the listener. unbind clears every bound field and those listeners, so the activity and
 * these views stop referring to each other.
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

public class CarrierAddSubOrder2Activity_ViewBinding<T extends CarrierAddSubOrder2Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four view fields hold the views that received a click listener, in the order the
   * constructor wires them: car type, driver chooser, driver delete, then submit button.
   */
  private View view2131427546;

  private View view2131427554;

  private View view2131427555;

  private View view2131427460;

  @UiThread
  public CarrierAddSubOrder2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType looks up and casts a view in one step; the quoted text names the
    // field in the error reported when the id is not found or the view has the wrong type.
    target.et_load_weight = Utils.findRequiredViewAsType(source, R.id.et_load_weight, "field 'et_load_weight'", EditText.class);
    // For views that are also click targets, the view is found once, cast for the field, then
    // given a listener that calls the target's method.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    view2131427546 = view;
    // DebouncingOnClickListener passes the click on to et_car_type, which opens the car type
    // popup.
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
    target.et_sub_id = Utils.findRequiredViewAsType(source, R.id.et_sub_id, "field 'et_sub_id'", EditText.class);
    target.et_load_tiji = Utils.findRequiredViewAsType(source, R.id.et_load_tiji, "field 'et_load_tiji'", EditText.class);
    target.et_load_count = Utils.findRequiredViewAsType(source, R.id.et_load_count, "field 'et_load_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_driver_id, "field 'tv_choose_driver_id' and method 'tv_choose_driver_id'");
    target.tv_choose_driver_id = Utils.castView(view, R.id.tv_choose_driver_id, "field 'tv_choose_driver_id'", TextView.class);
    view2131427554 = view;
    // Clicking the driver field starts the driver picker through tv_choose_driver_id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_choose_driver_id(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier_del, "field 'tv_carrier_del' and method 'tv_carrier_del'");
    target.tv_carrier_del = Utils.castView(view, R.id.tv_carrier_del, "field 'tv_carrier_del'", TextView.class);
    view2131427555 = view;
    // Clicking the delete label clears the assigned driver through tv_carrier_del.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_carrier_del(p0);
      }
    });
    // The submit button is not stored in a target field; only its click is bound, to tv_btn, which
    // validates the form and returns the bean.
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
    T target = this.target;
    super.unbind();

    // Nulling every bound field keeps the activity from holding on to the views after unbind.
    target.et_load_weight = null;
    target.tv_car_type = null;
    target.et_car_count = null;
    target.et_car_money = null;
    target.cb_money_ratio = null;
    target.et_money_ratio = null;
    target.cb_oil_card_ratio = null;
    target.et_oil_card_ratio = null;
    target.et_sub_id = null;
    target.et_load_tiji = null;
    target.et_load_count = null;
    target.tv_choose_driver_id = null;
    target.tv_carrier_del = null;

    // Removing each listener drops the view's reference to the target, and nulling the stored view
    // completes the unlink.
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
