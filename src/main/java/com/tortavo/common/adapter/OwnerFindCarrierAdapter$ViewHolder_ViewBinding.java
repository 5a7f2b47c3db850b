/*
 * Gives a 找承运商 row holder its eight views: photo, badge and call icon as ImageViews, and name,
 * stars, company, route and credit as TextViews, each found by id in the row; unbind nulls the
 * eight fields and the holder reference.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Fills the ViewHolder fields from the inflated row and clears them again in unbind.
 */
public class OwnerFindCarrierAdapter$ViewHolder_ViewBinding<T extends OwnerFindCarrierAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OwnerFindCarrierAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view whose class differs from the one requested, throws with the quoted
    // field name, so the layout must define all eight ids.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.tv_credit_point = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'tv_credit_point'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_stars = null;
    target.tv_company_name = null;
    target.tv_path = null;
    target.tv_credit_point = null;
    target.iv_phone = null;

    // Cleared last, after the fields, so the check above catches any later call.
    this.target = null;
  }
}
