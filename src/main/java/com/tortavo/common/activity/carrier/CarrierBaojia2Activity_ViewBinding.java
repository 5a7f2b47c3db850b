/*
 * Connects CarrierBaojia2Activity's fields and click methods to the views found in the given
 * source. et_car_type is cast into the field tv_car_type and its clicks go to et_car_type. The two
 * EditText fields are plain lookups. tv_btn is bound only for its click method. unbind clears the
 * three fields and removes the two listeners it attached.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierBaojia2Activity_ViewBinding<T extends CarrierBaojia2Activity> extends BaseActivity_ViewBinding<T> {
  private View view2131427546;

  private View view2131427460;

  @UiThread
  public CarrierBaojia2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The layout id et_car_type is stored in the field named tv_car_type and cast to TextView, and
    // the description names both.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    view2131427546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_car_type(p0);
      }
    });
    target.et_car_count = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'et_car_count'", EditText.class);
    target.et_car_money = Utils.findRequiredViewAsType(source, R.id.et_car_money, "field 'et_car_money'", EditText.class);
    // tv_btn has no field on the activity, so this private reference is the only one unbind can
    // use to detach its listener.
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

    target.tv_car_type = null;
    target.et_car_count = null;
    target.et_car_money = null;

    view2131427546.setOnClickListener(null);
    view2131427546 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
