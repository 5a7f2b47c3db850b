/*
 * Binds the fragment's gridView field to the MyGridView with id mygridview in the source view, and
 * fails if that view is absent or has another type. unbind clears the field and throws
 * IllegalStateException if called a second time.
 */
package com.tortavo.common.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.widget.MyGridView;

public class UploadFragment_ViewBinding<T extends UploadFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UploadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
