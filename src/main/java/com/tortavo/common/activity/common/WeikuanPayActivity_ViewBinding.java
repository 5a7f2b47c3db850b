/*
 * Binding for WeikuanPayActivity: the constructor finds one edit text, two text views, a radio
 * group and a radio button by id and stores them in the activity. It then routes the pay button to
 * tv_btn through a debouncing click listener. Each lookup is required, so a layout missing any of
 * these ids fails when the binding is created. The button view is kept so unbind can detach its
 * listener after clearing the fields.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

/**
 * Binds the balance-payment views of WeikuanPayActivity and routes the pay button to tv_btn.
 */
public class WeikuanPayActivity_ViewBinding<T extends WeikuanPayActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427460;

  @UiThread
  public WeikuanPayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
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
    T target = this.target;
    super.unbind();

    target.et_1 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.rg = null;
    target.rb1 = null;

    // Detaching the listener drops the target it captured, so a click can no longer reach the
    // unbound activity.
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
