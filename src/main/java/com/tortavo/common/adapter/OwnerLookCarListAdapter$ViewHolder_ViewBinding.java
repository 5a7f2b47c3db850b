/*
 * Binds an OwnerLookCarListAdapter.ViewHolder to eleven views of its row: five ImageViews (iv_1 to
 * iv_3 among them) and six TextViews. ButterKnife.bind in the holder's constructor creates it, and
 * the constructor fills every holder field from source by id. unbind clears the same eleven fields
 * and then the target, so it can run only once.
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

public class OwnerLookCarListAdapter$ViewHolder_ViewBinding<T extends OwnerLookCarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OwnerLookCarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or belongs to
    // another view type, so inflating a layout without any of these ids fails at holder creation.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_transport_status = Utils.findRequiredViewAsType(source, R.id.tv_transport_status, "field 'tv_transport_status'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_transport_last_time = Utils.findRequiredViewAsType(source, R.id.tv_transport_last_time, "field 'tv_transport_last_time'", TextView.class);
    target.tv_qianshoudan = Utils.findRequiredViewAsType(source, R.id.tv_qianshoudan, "field 'tv_qianshoudan'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and checking it first makes a repeated unbind throw rather
    // than run twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_transport_status = null;
    target.tv_car_no = null;
    target.tv_transport_last_time = null;
    target.tv_qianshoudan = null;
    target.tv_look = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;

    this.target = null;
  }
}
