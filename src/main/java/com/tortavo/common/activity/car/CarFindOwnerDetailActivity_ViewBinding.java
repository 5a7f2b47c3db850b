/*
 * Connects CarFindOwnerDetailActivity to its layout. The constructor stores twelve labels and
 * images on the target's fields. It also hooks the three layouts lay_user_info, lay_phone and
 * lay_baojia to the target methods of the same names. Those three layouts are kept only in this
 * class, so unbind can detach their listeners. Call unbind once, after which the target's view
 * fields are null.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarFindOwnerDetailActivity_ViewBinding<T extends CarFindOwnerDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear this layout's click listener; the two fields below serve the
   * phone and bid layouts the same way.
   */
  private View layUserInfoView;

  private View layPhoneView;

  private View layBaojiaView;

  @UiThread
  public CarFindOwnerDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
    target.tv_load_name = Utils.findRequiredViewAsType(source, R.id.tv_load_name, "field 'tv_load_name'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    // These three views are bound for clicks only, so the activity never holds them and the lookup
    // text names just the method.
    View view = Utils.findRequiredView(source, R.id.lay_user_info, "method 'lay_user_info'");
    layUserInfoView = view;
    // Rapid repeat taps are dropped by the debouncing listener, which stops a double tap from
    // opening two carrier pages or two bid popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_user_info(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_phone, "method 'lay_phone'");
    layPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_phone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_baojia, "method 'lay_baojia'");
    layBaojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_baojia(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so its fields can still be cleared
    // whatever the base class does with its own reference.
    T target = (T) this.target;
    super.unbind();

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_commpay_name = null;
    target.tv_load_name = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_info = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;

    // After this each stored layout is null, so a second unbind would find no view to detach.
    layUserInfoView.setOnClickListener(null);
    layUserInfoView = null;
    layPhoneView.setOnClickListener(null);
    layPhoneView = null;
    layBaojiaView.setOnClickListener(null);
    layBaojiaView = null;
  }
}
