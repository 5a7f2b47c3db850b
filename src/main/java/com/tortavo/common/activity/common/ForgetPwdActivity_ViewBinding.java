/*
 * Looks up the ForgetPwdActivity views by id, assigns them to its fields and wires the three
 * clickable views to its handler methods; unbind reverses this. Each clickable view is kept in its
 * own field so unbind can remove its listener after the activity's fields are cleared.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427606;

  private View view2131427604;

  private View view2131427460;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_getCode is both a field and a click target, so the view is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'tv_getCode'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view2131427606 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not reach tv_getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_getCode(clickedView);
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view2131427604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_delete(clickedView);
      }
    });
    // tv_btn has a click handler but no field on the activity, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_btn(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before the base unbind runs, and the activity's fields are then cleared
    // through that reference.
    T target = this.target;
    super.unbind();

    target.et_phone = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.et_pwd = null;
    target.et_pwd2 = null;
    target.iv_delete = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131427606.setOnClickListener(null);
    view2131427606 = null;
    view2131427604.setOnClickListener(null);
    view2131427604 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
