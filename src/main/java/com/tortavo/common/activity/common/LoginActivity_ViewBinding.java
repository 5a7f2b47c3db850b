/*
 * Binds the two input fields and the clear button to LoginActivity and routes taps on four views
 * (clear, login, register and forgot password) to the matching handler methods. Views with a
 * listener are kept in fields so unbind can detach them after clearing the activity's fields.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427604;

  private View view2131427460;

  private View view2131427609;

  private View view2131427610;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The inputs have no click handlers, so they are only assigned to the activity.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view2131427604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_delete(clickedView);
      }
    });
    // The login, register and forgot-password views get handlers only; the activity holds no field
    // for them, so this binding keeps the only references.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // on login does not reach tv_btn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_btn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reigst, "method 'tv_reigst'");
    view2131427609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_reigst(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'tv_pwd'");
    view2131427610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_pwd(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before the base unbind, so the activity's fields can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.et_phone = null;
    target.et_pwd = null;
    target.iv_delete = null;

    // Listeners are removed in the order they were added, and each reference is dropped after its
    // listener.
    view2131427604.setOnClickListener(null);
    view2131427604 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
    view2131427609.setOnClickListener(null);
    view2131427609 = null;
    view2131427610.setOnClickListener(null);
    view2131427610 = null;
  }
}
