/*
 * Wires CarAppTipActivity's layout to its fields. The constructor finds three RelativeLayouts and
 * six ImageViews in source and stores them on target. A click on each ImageView is routed to the
 * target method of the same name. Each clickable view is also kept in a private field here,
 * because unbind needs it to detach the listener after the target's fields are cleared. Build it
 * on the UI thread after the layout exists, and call unbind once when the views are no longer
 * needed.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarAppTipActivity_ViewBinding<T extends CarAppTipActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from iv_1; the five fields below do the same
   * for their images.
   */
  private View iv1View;

  private View iv11View;

  private View iv2View;

  private View iv21View;

  private View iv3View;

  private View iv31View;

  /**
   * super runs before any lookup here; a missing id or a view of the wrong class makes the Utils
   * calls fail with an error naming the quoted field or method.
   */
  @UiThread
  public CarAppTipActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rel_1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel_1'", RelativeLayout.class);
    // One lookup serves both the field and the click method, so the same View object is cast,
    // stored and given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'iv_1'");
    target.iv_1 = Utils.castView(view, R.id.iv_1, "field 'iv_1'", ImageView.class);
    iv1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches iv_1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_11, "field 'iv_11' and method 'iv_11'");
    target.iv_11 = Utils.castView(view, R.id.iv_11, "field 'iv_11'", ImageView.class);
    iv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_11(p0);
      }
    });
    target.rel_2 = Utils.findRequiredViewAsType(source, R.id.rel_2, "field 'rel_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'iv_2'");
    target.iv_2 = Utils.castView(view, R.id.iv_2, "field 'iv_2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_21, "field 'iv_21' and method 'iv_21'");
    target.iv_21 = Utils.castView(view, R.id.iv_21, "field 'iv_21'", ImageView.class);
    iv21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_21(p0);
      }
    });
    target.rel_3 = Utils.findRequiredViewAsType(source, R.id.rel_3, "field 'rel_3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'iv_3'");
    target.iv_3 = Utils.castView(view, R.id.iv_3, "field 'iv_3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_31, "field 'iv_31' and method 'iv_31'");
    target.iv_31 = Utils.castView(view, R.id.iv_31, "field 'iv_31'", ImageView.class);
    iv31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_31(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields below can still be
    // cleared whatever the base class does with its own reference.
    T target = (T) this.target;
    super.unbind();

    target.rel_1 = null;
    target.iv_1 = null;
    target.iv_11 = null;
    target.rel_2 = null;
    target.iv_2 = null;
    target.iv_21 = null;
    target.rel_3 = null;
    target.iv_3 = null;
    target.iv_31 = null;

    // After this every stored view is null, so unbind is meant to run only once per binding.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv11View.setOnClickListener(null);
    iv11View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv21View.setOnClickListener(null);
    iv21View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv31View.setOnClickListener(null);
    iv31View = null;
  }
}
