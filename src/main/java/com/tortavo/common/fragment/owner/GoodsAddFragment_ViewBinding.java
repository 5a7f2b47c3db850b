/*
 * Adds one click binding on top of the parent binding: the parent constructor runs first with the
 * same target and source, then tv_btn taps go to target.tv_btn.
 */
package com.tortavo.common.fragment.owner;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class GoodsAddFragment_ViewBinding<T extends GoodsAddFragment> extends GoodsBaseFragment_ViewBinding<T> {
  private View view2131427460;

  @UiThread
  public GoodsAddFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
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
   * Runs the parent's cleanup first, then detaches the tv_btn listener that only this class
   * attached.
   */
  @Override
  public void unbind() {
    super.unbind();

    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
