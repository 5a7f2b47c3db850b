/*
 * Connects VeryActivity to its layout. The constructor finds six required views by id, assigns
 * them to the activity's fields, and wires click listeners on iv_pic_id, iv_pic_company and tv_btn
 * to the activity methods of the same names. Each clicked view is kept in a field so unbind can
 * detach its listener. unbind runs the base unbind, clears the six activity fields, then removes
 * the listeners and drops the held views.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class VeryActivity_ViewBinding<T extends VeryActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three hold the iv_pic_id, iv_pic_company and tv_btn views, in that order. They are set
   * in the constructor so unbind can clear their click listeners.
   */
  private View view2131427526;

  private View view2131427586;

  private View view2131427460;

  @UiThread
  public VeryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pic_id, "field 'iv_pic_id' and method 'iv_pic_id'");
    target.iv_pic_id = Utils.castView(view, R.id.iv_pic_id, "field 'iv_pic_id'", ImageView.class);
    view2131427526 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap starts only one picker or one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_id(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_company, "field 'iv_pic_company' and method 'iv_pic_company'");
    target.iv_pic_company = Utils.castView(view, R.id.iv_pic_company, "field 'iv_pic_company'", ImageView.class);
    view2131427586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_company(p0);
      }
    });
    target.et_commpany = Utils.findRequiredViewAsType(source, R.id.et_commpany, "field 'et_commpany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'tv_btn'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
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

    target.iv_pic_id = null;
    target.et_name = null;
    target.et_card = null;
    target.iv_pic_company = null;
    target.et_commpany = null;
    target.tv_btn = null;

    // Listeners are removed only after the activity fields are cleared. Each held view is then
    // dropped, so the binding keeps no view alive.
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
