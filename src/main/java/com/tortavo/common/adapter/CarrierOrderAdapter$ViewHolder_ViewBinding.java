/*
 * Copies the 29 views of one CarrierOrderAdapter row into the matching ViewHolder fields when it
 * is constructed, and sets those same 29 fields back to null on unbind. The constructor runs
 * first, on the UI thread, with the inflated row as source. unbind then works once: it clears
 * target, so a second call finds target null and throws. Lookups go through ButterKnife's Utils,
 * which throws if an id is absent from the row or holds a view of another type.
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

import com.tortavo.common.R2;

/**
 * Fills each ViewHolder field from the row view and clears the fields again on unbind.
 */
public class CarrierOrderAdapter$ViewHolder_ViewBinding<T extends CarrierOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled. It is non-null from construction until unbind, and its
   * null value is what marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each lookup finds the view by id inside source and casts it to the given class. The quoted
   * field name is used only in the exception message when the id is missing or the view has
   * another type.
   */
  @UiThread
  public CarrierOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_owner = Utils.findRequiredViewAsType(source, R2.id.tv_owner, "field 'tv_owner'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R2.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R2.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R2.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R2.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R2.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_add_time = Utils.findRequiredViewAsType(source, R2.id.tv_add_time, "field 'tv_add_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R2.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R2.id.tv_detail, "field 'tv_detail'", TextView.class);
    // The image fields take ImageView.class and lay_user_info below takes LinearLayout.class, so
    // the row layout must declare those ids with those view types, or the type check throws.
    target.iv_head = Utils.findRequiredViewAsType(source, R2.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R2.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R2.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.lay_user_info = Utils.findRequiredViewAsType(source, R2.id.lay_user_info, "field 'lay_user_info'", LinearLayout.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R2.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R2.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.tv_queren = Utils.findRequiredViewAsType(source, R2.id.tv_queren, "field 'tv_queren'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R2.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R2.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R2.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R2.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R2.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R2.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R2.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R2.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R2.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R2.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R2.id.tv_11, "field 'tv_11'", TextView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R2.id.iv_other, "field 'iv_other'", ImageView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R2.id.iv_location, "field 'iv_location'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any call after target was cleared, throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same 29 fields, in the same order, that the constructor set; a field added there
    // needs a matching null here.
    target.tv_owner = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_car_info = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_add_time = null;
    target.tv_money = null;
    target.tv_detail = null;
    target.iv_head = null;
    target.iv_very = null;
    target.tv_user_name = null;
    target.lay_user_info = null;
    target.tv_card_no = null;
    target.iv_phone = null;
    target.tv_queren = null;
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
    target.iv_location = null;

    // Dropping target last is what arms the guard above for any later call.
    this.target = null;
  }
}
