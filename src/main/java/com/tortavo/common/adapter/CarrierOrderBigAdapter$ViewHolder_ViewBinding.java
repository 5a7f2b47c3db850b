/*
 * Binds each view field of a CarrierOrderBigAdapter.ViewHolder to a child of one inflated row, and
 * clears those fields again. The constructor looks up every view by its resource id through Butter
 * Knife's findRequiredViewAsType, which checks that the view is present and has the right type.
 * unbind nulls the same fields and then drops the target. Binding happens once per row; a second
 * unbind call fails with an IllegalStateException.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * T is bounded by the adapter's ViewHolder, so any holder of that type can be filled. Every field
 * written here must also be cleared in unbind.
 */
public class CarrierOrderBigAdapter$ViewHolder_ViewBinding<T extends CarrierOrderBigAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder currently being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CarrierOrderBigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class throws. The quoted text
    // names the field in that error, so renaming a field means changing its description here as
    // well.
    target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
    target.tv_queren = Utils.findRequiredViewAsType(source, R.id.tv_queren, "field 'tv_queren'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sub_id = Utils.findRequiredViewAsType(source, R.id.tv_sub_id, "field 'tv_sub_id'", TextView.class);
    // This is the only LinearLayout in the row; all other fields except iv_other are TextViews, so
    // changing this view's class in the layout means changing the class argument too.
    target.lay_user_info = Utils.findRequiredViewAsType(source, R.id.lay_user_info, "field 'lay_user_info'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local once, so the null check and the clearing below work on the
    // same holder.
    T target = this.target;
    // A second unbind, or an unbind after construction failed, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_owner = null;
    target.tv_queren = null;
    target.tv_project = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_detail = null;
    target.tv_car_info = null;
    target.tv_time = null;
    target.tv_sub_id = null;
    target.lay_user_info = null;
    target.tv_money = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.iv_other = null;

    // The target is dropped only after its fields are nulled, so the guard above rejects any later
    // call.
    this.target = null;
  }
}
