/*
 * Binds an OwnerBaojiaListAdapter.ViewHolder to the ten views of its row: three ImageViews and
 * seven TextViews. ButterKnife.bind in the holder's constructor creates it, and it resolves each
 * id in source and assigns the view to the holder field of the same name. unbind reverses this by
 * nulling each field and then the target, after which another unbind throws IllegalStateException.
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

public class OwnerBaojiaListAdapter$ViewHolder_ViewBinding<T extends OwnerBaojiaListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OwnerBaojiaListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so the layout must contain every one of these ids.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
    target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
    target.tv_credit_point = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'tv_credit_point'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.tv_bid_money = Utils.findRequiredViewAsType(source, R.id.tv_bid_money, "field 'tv_bid_money'", TextView.class);
    target.tv_look_baojia = Utils.findRequiredViewAsType(source, R.id.tv_look_baojia, "field 'tv_look_baojia'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked first so that a second unbind throws instead of nulling fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_stars = null;
    target.tv_commpay_name = null;
    target.tv_credit_point = null;
    target.iv_phone = null;
    target.tv_bid_money = null;
    target.tv_look_baojia = null;
    target.tv_ok = null;

    this.target = null;
  }
}
