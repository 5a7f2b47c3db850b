/*
 * Binding for YiChangYuanyingActivity: the constructor runs the base binding, then finds three
 * required text views by id and stores them in the activity. unbind first lets the base clear its
 * part, then nulls the three fields, so no view is held after the screen is gone.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

/**
 * Binds the three text views of YiChangYuanyingActivity.
 */
public class YiChangYuanyingActivity_ViewBinding<T extends YiChangYuanyingActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public YiChangYuanyingActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
  }
}
