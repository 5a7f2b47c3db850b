/*
 * Connects CarrierBaojiaDetailActivity to its layout and click handlers. The constructor finds
 * each required view by id and stores it in the matching activity field. It also sets debounced
 * listeners, so taps on the car-type view, tv_btn and tv_baojia call et_car_type, tv_btn and
 * tv_baojia on the activity. unbind clears those fields and listeners, so it must only follow the
 * constructor.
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

public class CarrierBaojiaDetailActivity_ViewBinding<T extends CarrierBaojiaDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener it set; tvBtnView and tvBaojiaView serve the same
   * purpose.
   */
  private View etCarTypeView;

  private View tvBtnView;

  private View tvBaojiaView;

  @UiThread
  public CarrierBaojiaDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The et_car_type view is both the tv_car_type field and the car-type click target. It is
    // looked up once and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    etCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_car_type(p0);
      }
    });
    // findRequiredViewAsType fails when the layout lacks the id, rather than leaving the field
    // null.
    target.et_car_count = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'et_car_count'", EditText.class);
    target.et_car_money = Utils.findRequiredViewAsType(source, R.id.et_car_money, "field 'et_car_money'", EditText.class);
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", MyListView.class);
    target.et_tax_rate = Utils.findRequiredViewAsType(source, R.id.et_tax_rate, "field 'et_tax_rate'", EditText.class);
    target.tv_bid_money = Utils.findRequiredViewAsType(source, R.id.tv_bid_money, "field 'tv_bid_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baojia, "method 'tv_baojia'");
    tvBaojiaView = view;
    // As with the other listeners, the debouncing drops a repeat tap that arrives before the
    // previous one has been handled, which stops a single quick double tap from sending two
    // quotes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_baojia(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so that the same target is cleared below.
    T target = this.target;
    super.unbind();

    target.tv_car_type = null;
    target.et_car_count = null;
    target.et_car_money = null;
    target.lv_order = null;
    target.et_tax_rate = null;
    target.tv_bid_money = null;

    // Removing the listeners drops their references to target, so the views no longer reach the
    // activity.
    etCarTypeView.setOnClickListener(null);
    etCarTypeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvBaojiaView.setOnClickListener(null);
    tvBaojiaView = null;
  }
}
