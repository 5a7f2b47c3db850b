/*
 * Connects the order detail activity to its layout: it finds twenty-two views and stores them on
 * the activity's fields, and gives four views click handlers that forward to activity methods of
 * the same name. One view, lay_zhiding, is both a field and a click target. Every clicked view is
 * also kept in a private field so that unbind can remove its listener, and unbind clears both the
 * activity fields and these private references.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class CarrierOrderDetailActivity_ViewBinding<T extends CarrierOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Views that carry click listeners, held here because three of them have no activity field and
   * unbind still needs them to detach the listeners.
   */
  private View view2131427577;

  private View view2131427579;

  private View view2131427580;

  private View view2131427513;

  /**
   * target is final because every anonymous listener below captures it to forward its click.
   */
  @UiThread
  public CarrierOrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // The view is looked up once and then cast, since the same instance must become the field and
    // also receive the listener; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.lay_zhiding, "field 'lay_zhiding' and method 'lay_zhiding'");
    target.lay_zhiding = Utils.castView(view, R.id.lay_zhiding, "field 'lay_zhiding'", LinearLayout.class);
    view2131427577 = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too closely, so a
    // quick double tap calls lay_zhiding only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_zhiding(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
    target.tv_queren = Utils.findRequiredViewAsType(source, R.id.tv_queren, "field 'tv_queren'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    // Click-only view: only this binding keeps a reference to it, and no activity field does.
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'iv_car'");
    view2131427579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_car(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_big, "method 'tv_big'");
    view2131427580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_big(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'tv_copy'");
    view2131427513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_copy(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tv_from = null;
    target.tv_to = null;
    target.tv_info = null;
    target.lay_zhiding = null;
    target.iv_head = null;
    target.tv_car = null;
    target.tv_order_no = null;
    target.tv_add_time = null;
    target.tv_queren = null;
    target.tv_money = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.iv_other = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; afterwards the private references are dropped as well.
    view2131427577.setOnClickListener(null);
    view2131427577 = null;
    view2131427579.setOnClickListener(null);
    view2131427579 = null;
    view2131427580.setOnClickListener(null);
    view2131427580 = null;
    view2131427513.setOnClickListener(null);
    view2131427513 = null;
  }
}
