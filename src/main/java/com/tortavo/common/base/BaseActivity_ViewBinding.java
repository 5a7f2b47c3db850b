/*
 * Stores the TopBar found by id on the activity and nulls it again in unbind, which throws if run
 * twice.
 */
package com.tortavo.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.widget.TopBar;

/**
 * Binds the top bar every BaseActivity layout carries. The bindings of the concrete activities
 * extend this one.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming topBar, if the layout lacks the id or holds another view class there.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBar = null;

    this.target = null;
  }
}
