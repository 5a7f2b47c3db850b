/*
 * Looks up the tab RadioGroup and the ViewPager in a FindCarFragment's inflated layout and stores
 * them in the fragment's fields. unbind clears those fields and the target, and a second call
 * throws.
 */
package com.tortavo.common.fragment.carrier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class FindCarFragment_ViewBinding<T extends FindCarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindCarFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the requested class.
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_tab = null;
    target.vpager = null;

    this.target = null;
  }
}
