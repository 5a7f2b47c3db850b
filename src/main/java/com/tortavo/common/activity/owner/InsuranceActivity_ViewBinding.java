/*
 * Connects InsuranceActivity's four fields and two click handlers to views in its layout and
 * releases them on unbind. Fields are filled by id lookup with a type cast. The terms link and the
 * submit button get debounced listeners that forward to tiaokuan and tv_btn, and those two views
 * are kept so unbind can detach their listeners.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class InsuranceActivity_ViewBinding<T extends InsuranceActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131427626;

  private View view2131427460;

  @UiThread
  public InsuranceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.cb_is = Utils.findRequiredViewAsType(source, R.id.cb_is, "field 'cb_is'", CheckBox.class);
    target.et_insurance_money = Utils.findRequiredViewAsType(source, R.id.et_insurance_money, "field 'et_insurance_money'", EditText.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tiaokuan, "method 'tiaokuan'");
    view2131427626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiaokuan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  /**
   * Clears the fields and listeners only after super.unbind(), using the target read beforehand.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.cb_is = null;
    target.et_insurance_money = null;
    target.lay = null;
    target.cb_check = null;

    view2131427626.setOnClickListener(null);
    view2131427626 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
