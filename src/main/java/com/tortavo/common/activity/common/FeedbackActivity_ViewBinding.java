/*
 * Binds FeedbackActivity's et_content field and routes debounced clicks on the tv_btn view to its
 * tv_btn method. unbind clears the field and removes the listener through the view kept in
 * tvBtnView, because the activity holds no field for that view.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> extends BaseActivity_ViewBinding<T> {
  private View tvBtnView;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tvBtnView = view;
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

    target.et_content = null;

    // Detaching the listener drops its captured reference to the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
