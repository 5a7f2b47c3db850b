/*
 * Connects CarrierBaojiaBaseActivity to its layout. The constructor looks up the list, the
 * tax-rate field and the total view by id, stores them in the activity's fields, and makes the
 * tv_btn view call the activity's tv_btn method. unbind undoes this by clearing those fields and
 * the click listener, so it must only follow the constructor.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;
import com.tortavo.common.widget.MyListView;

public class CarrierBaojiaBaseActivity_ViewBinding<T extends CarrierBaojiaBaseActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View tvBtnView;

  @UiThread
  public CarrierBaojiaBaseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", MyListView.class);
    target.et_tax_rate = Utils.findRequiredViewAsType(source, R.id.et_tax_rate, "field 'et_tax_rate'", EditText.class);
    target.tv_bid_money = Utils.findRequiredViewAsType(source, R.id.tv_bid_money, "field 'tv_bid_money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tvBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // fully handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind so that the fields below are cleared on the same target.
    T target = this.target;
    super.unbind();

    target.lv_order = null;
    target.et_tax_rate = null;
    target.tv_bid_money = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
