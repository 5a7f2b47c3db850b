/*
 * Extends the base form's bindings with the submit button. It finds tv_btn, forwards debounced
 * clicks to the fragment's tv_btn method, and on unbind lets the parent clear its bindings before
 * detaching this listener.
 */
package com.tortavo.common.fragment.carrier;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class GoodsAddFragment_ViewBinding<T extends GoodsAddFragment> extends GoodsBaseFragment_ViewBinding<T> {
  private View tvBtnView;

  @UiThread
  public GoodsAddFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Only a method is bound to this id, so the view is looked up but never stored in a fragment
    // field.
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
    super.unbind();

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
