/*
 * Binds CarrierActivity's rg_tab field to the required RadioGroup in its layout, failing if the id
 * is absent, and clears that field again in unbind once the base class has released its own
 * bindings.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierActivity_ViewBinding<T extends CarrierActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CarrierActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rg_tab = null;
  }
}
