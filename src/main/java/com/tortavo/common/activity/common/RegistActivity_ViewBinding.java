/*
 * Binds RegistActivity's views for ButterKnife. It fills the six view fields from the inflated
 * layout and attaches debouncing click listeners that call the four handler methods on the target.
 * tv_getCode and iv_delete serve as both a field and a click target, so one lookup feeds both the
 * cast field and the listener. unbind clears every field, then detaches and drops each stored
 * listener view.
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

public class RegistActivity_ViewBinding<T extends RegistActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These hold the same view objects as target.tv_getCode and target.iv_delete, kept here so
   * unbind can still detach their listeners after the target fields are nulled.
   */
  private View tvGetCodeView,ivDeleteView;
  private View tvBtnView;
  private View tvXieyiView;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView and fails with the given description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'tv_getCode'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_getCode(p0);
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    // Same pattern as tv_getCode: the view is cast into the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_delete,
                                                                                  "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete=Utils.castView(view,R.id.iv_delete,"field 'iv_delete'",ImageView.class);
    ivDeleteView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete(p0);
      }
    });
    // tv_btn and tv_xieyi have no fields on the target; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'tv_xieyi'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xieyi(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // Target fields are cleared first; the listeners are then detached through the views stored in
    // this binding, which are not affected by nulling the fields.
    target.et_phone = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.et_pwd = null;
    target.et_pwd2 = null;
    target.iv_delete = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
