/*
 * Binds BankCardAddActivity's three EditText fields and sends clicks on tv_btn to its tv_btn
 * method. tv_btn is not stored on the activity; it is kept here only so unbind can detach its
 * listener.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class BankCardAddActivity_ViewBinding<T extends BankCardAddActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The only kept view is the submit button, whose click listener unbind removes.
   */
  private View view2131427460;

  @UiThread
  public BankCardAddActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each EditText is found and cast in one call; a missing id or wrong type throws here during
    // binding.
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
    target.et_3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et_3'", EditText.class);
    // The description mentions only the method because tv_btn has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.et_1 = null;
    target.et_2 = null;
    target.et_3 = null;

    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
