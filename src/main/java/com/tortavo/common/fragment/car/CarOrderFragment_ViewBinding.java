/*
 * Binds rg_tab and vpager of CarOrderFragment from its inflated layout and fails if either view is
 * missing or of the wrong type. unbind clears both fields and the target, so a second unbind
 * throws.
 */
package com.tortavo.common.fragment.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class CarOrderFragment_ViewBinding<T extends CarOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CarOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Neither view has a click listener, so clearing the fields is all the cleanup needed.
    target.rg_tab = null;
    target.vpager = null;

    this.target = null;
  }
}
