/*
 * Looks up the eleven row views of one list item by resource id and stores each in the matching
 * ViewHolder field, then clears them all on unbind. The constructor is reached through
 * ButterKnife.bind in the ViewHolder, once per newly inflated row, on the UI thread. unbind can
 * succeed only once, and afterwards the holder keeps no view references.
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

public class CarrierBaojiaListAdapter$ViewHolder_ViewBinding<T extends CarrierBaojiaListAdapter.ViewHolder> implements Unbinder {
    /**
     * Kept so that unbind can reach the same holder; null means the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public CarrierBaojiaListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the given class. The quoted field text names the field in that error, so the
        // layout and these ids must stay in step.
        target.lay_car = Utils.findRequiredViewAsType(source, R.id.lay_car, "field 'lay_car'", LinearLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_stars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
        target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
        target.tv_credit_point = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'tv_credit_point'", TextView.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.tv_bid_money = Utils.findRequiredViewAsType(source, R.id.tv_bid_money, "field 'tv_bid_money'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lay_car = null;
        target.iv_head = null;
        target.iv_very = null;
        target.tv_name = null;
        target.tv_stars = null;
        target.tv_commpay_name = null;
        target.tv_credit_point = null;
        target.iv_phone = null;
        target.tv_bid_money = null;
        target.tv_ok = null;
        target.tv_status = null;

        // Dropping the target last makes the null check above catch any later call.
        this.target = null;
    }
}
