/*
 * ButterKnife binding for CarActivity: the constructor runs the base binding, then looks up rg_tab
 * in the source view and fails if it is missing or not a RadioGroup; unbind() clears that field
 * after the base unbind.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarActivity_ViewBinding<T extends CarActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CarActivity_ViewBinding(T target, View source) {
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
