/*
 * Finds the RadioGroup and the ViewPager of OwnerLookCarrierActivity by id in its layout and
 * assigns them to the activity's fields. It sets no click listener, so unbind only sets those two
 * fields back to null.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerLookCarrierActivity_ViewBinding<T extends OwnerLookCarrierActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public OwnerLookCarrierActivity_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup fails at bind time if the layout lacks this id or the view there is not a
    // RadioGroup.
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
