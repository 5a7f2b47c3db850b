/*
 * Binds PicUploadActivity's views for ButterKnife. It looks up the sample ImageView and three
 * buttons in the inflated layout, and routes each button's clicks through a debouncing listener to
 * the matching handler method on the target. unbind undoes this by clearing the image field and
 * detaching and dropping each button's listener.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class PicUploadActivity_ViewBinding<T extends PicUploadActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listeners; the target has no fields for these buttons.
   */
  private View tvGetPicView;
  private View tvPaizhaoView;
  private View tvCannelView;

  @UiThread
  public PicUploadActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Fails with an error naming this field if the layout has no view with this id or it is not an
    // ImageView.
    target.iv_yangli = Utils.findRequiredViewAsType(source, R.id.iv_yangli, "field 'iv_yangli'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_getPic, "method 'tv_getPic'");
    tvGetPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_getPic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paizhao, "method 'tv_paizhao'");
    tvPaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_paizhao(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cannel, "method 'tv_cannel'");
    tvCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cannel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the lines after it do not depend on the base
    // class's field once the base binding is released.
    T target = this.target;

    super.unbind();
    target.iv_yangli = null;

    tvGetPicView.setOnClickListener(null);
    tvGetPicView = null;
    tvPaizhaoView.setOnClickListener(null);
    tvPaizhaoView = null;
    tvCannelView.setOnClickListener(null);
    tvCannelView = null;
  }
}
