/*
 * Extends the base binding for GoodsUpdateFragment with a debounced click listener on tv_btn that
 * calls the fragment's tv_btn method. The base constructor runs first and has already stored
 * tv_btn in its field.
 */
package com.tortavo.common.fragment.owner;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class GoodsUpdateFragment_ViewBinding<T extends GoodsUpdateFragment> extends GoodsBaseFragment_ViewBinding<T> {
  private View view2131427460;

  @UiThread
  public GoodsUpdateFragment_ViewBinding(final T target, View source) {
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

  @Override
  public void unbind() {
    // The base unbind runs first, so a repeated call throws there before the already-cleared
    // view2131427460 is touched.
    super.unbind();

    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
