/*
 * Connects the views of OwnerOrderListActivity. The constructor looks up rg_tab and vpager in the
 * source view by id and fails if either is missing or of another type. unbind runs the base unbind
 * first and then clears both fields.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerOrderListActivity_ViewBinding<T extends OwnerOrderListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public OwnerOrderListActivity_ViewBinding(T target, View source) {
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
