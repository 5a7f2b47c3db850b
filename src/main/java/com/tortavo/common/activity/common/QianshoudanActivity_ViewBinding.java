/*
 * Binds QianshoudanActivity's grid field to the layout's mygridview on creation and clears that
 * field again in unbind.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class QianshoudanActivity_ViewBinding<T extends QianshoudanActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public QianshoudanActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Fails with an error naming gridView if the id is missing or is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.gridView = null;
  }
}
