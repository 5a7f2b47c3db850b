/*
 * Connects MyMoneyActivity's fields and click handlers to views in its layout, and undoes that in
 * unbind. tv_money is bound only as a field, tv_btn only as a click target, and the three lay_my
 * rows as both. Each view that gets a listener is also held here, so unbind can detach it after
 * the activity's fields are nulled.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class MyMoneyActivity_ViewBinding<T extends MyMoneyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This field and the next three are the views that received listeners; unbind uses them to
   * remove those listeners.
   */
  private View lay_my1View;

  private View lay_my2View;

  private View lay_my3View;

  private View tv_btnView;

  @UiThread
  public MyMoneyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The typed lookup throws if the id is absent or the view is not a TextView.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_my1, "field 'lay_my1' and method 'lay_my1'");
    // castView checks the same found view against LinearLayout, so one lookup serves both the
    // field and the click binding.
    target.lay_my1 = Utils.castView(view, R.id.lay_my1, "field 'lay_my1'", LinearLayout.class);
    lay_my1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_my1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my2, "field 'lay_my2' and method 'lay_my2'");
    target.lay_my2 = Utils.castView(view, R.id.lay_my2, "field 'lay_my2'", LinearLayout.class);
    lay_my2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_my2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my3, "field 'lay_my3' and method 'lay_my3'");
    target.lay_my3 = Utils.castView(view, R.id.lay_my3, "field 'lay_my3'", LinearLayout.class);
    lay_my3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_my3(p0);
      }
    });
    // tv_btn has no field in the activity, so this binding's reference is the only one unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tv_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be nulled through it afterwards.
    T target = this.target;

    super.unbind();

    target.tv_money = null;
    target.lay_my1 = null;
    target.lay_my2 = null;
    target.lay_my3 = null;

    // Removing listeners stops the views from calling back into the activity once it is unbound.
    lay_my1View.setOnClickListener(null);
    lay_my1View = null;
    lay_my2View.setOnClickListener(null);
    lay_my2View = null;
    lay_my3View.setOnClickListener(null);
    lay_my3View = null;
    tv_btnView.setOnClickListener(null);
    tv_btnView = null;
  }
}
