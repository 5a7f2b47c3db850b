/*
 * Connects CarrierAddSubOrderActivity's view fields and click methods to the views found in the
 * given source. The constructor looks up each id and casts it to the field's declared type. For
 * the four clickable ids (iv_phone, tv_btn, tv_ok, lay_open) it keeps the view in a private field
 * and attaches a DebouncingOnClickListener that forwards the click to the activity method of the
 * same name. unbind clears the activity's fields and removes those four listeners, and it is meant
 * to run at most once after the constructor.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;
import com.tortavo.common.widget.MyListView;

public class CarrierAddSubOrderActivity_ViewBinding<T extends CarrierAddSubOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four private fields hold the clickable views so unbind can detach their listeners. The
   * one for lay_open is the only reference to that view, because the activity has no field for it.
   */
  private View view2131427535;

  private View view2131427460;

  private View view2131427544;

  private View view2131427540;

  @UiThread
  public CarrierAddSubOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if the id is absent or the view has a different type. The
    // quoted string names the field in that failure message.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    View view;
    // A single lookup serves both the field and the click method, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'iv_phone'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131427535 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a double tap calls iv_phone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_phone(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_transport_mode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'tv_btn'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'tv_ok'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131427544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok(p0);
      }
    });
    // lay_open is bound only for its click method and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.lay_open, "method 'lay_open'");
    view2131427540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lay_open(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy of target before super.unbind, and the lines below clear the activity's
    // fields through that copy.
    T target = this.target;
    super.unbind();

    target.tv_from = null;
    target.tv_to = null;
    target.iv_phone = null;
    target.tv_info = null;
    target.tv_car_info = null;
    target.tv_time = null;
    target.tv_time2 = null;
    target.tv_transport_mode = null;
    target.tv_remark = null;
    target.tv_limit = null;
    target.tv_open = null;
    target.iv_open = null;
    target.tv_btn = null;
    target.lv_order = null;
    target.tv_ok = null;

    // Clearing each listener drops the anonymous listener's reference to target along with the
    // view reference.
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
    view2131427540.setOnClickListener(null);
    view2131427540 = null;
  }
}
