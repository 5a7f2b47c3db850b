/*
 * Finds the radio group and pager for the order list activity and assigns them to its fields, and
 * on unbind clears both so the activity no longer holds the views.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierOrderListActivity_ViewBinding<T extends CarrierOrderListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CarrierOrderListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.rg_tab = null;
    target.vpager = null;
  }
}
