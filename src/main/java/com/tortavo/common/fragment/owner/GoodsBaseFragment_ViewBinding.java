/*
 * Binds a GoodsBaseFragment, or a subclass, to its inflated layout. The constructor looks up each
 * view by id inside source and stores it in the matching field of target. For twelve of those
 * views it also installs a click listener that forwards to the target method of the same name.
 * unbind reverses this: it nulls the target's view fields, detaches each listener and drops the
 * target reference. The constructor must run on the UI thread once the layout exists, and unbind
 * can succeed only once.
 */
package com.tortavo.common.fragment.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.widget.MyGridView;

/**
 * T is generic so a subclass binding such as GoodsUpdateFragment_ViewBinding can extend this class
 * and still call its own fragment's methods with no cast.
 */
public class GoodsBaseFragment_ViewBinding<T extends GoodsBaseFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Each viewNNN field keeps one view that got a click listener, so unbind can remove that
   * listener later; all twelve are written once in the constructor.
   */
  private View view2131427714;

  private View view2131427639;

  private View view2131427555;

  private View view2131427667;

  private View view2131427504;

  private View view2131427718;

  private View view2131427719;

  private View view2131427546;

  private View view2131427570;

  private View view2131427511;

  private View view2131427510;

  private View view2131427731;

  @UiThread
  public GoodsBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.lay_very = Utils.findRequiredViewAsType(source, R.id.lay_very, "field 'lay_very'", LinearLayout.class);
    View view;
    // A clickable view is fetched as a plain View first because the same reference is needed three
    // times: cast into the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_goVery, "field 'tv_goVery' and method 'tv_goVery'");
    target.tv_goVery = Utils.castView(view, R.id.tv_goVery, "field 'tv_goVery'", TextView.class);
    view2131427714 = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until the current one has
    // been handled and re-enabled on the main thread, so a double tap calls tv_goVery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter target, not this.target, so it keeps
        // working whatever happens to the field until unbind removes it.
        target.tv_goVery(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier, "field 'tv_carrier' and method 'tv_carrier'");
    target.tv_carrier = Utils.castView(view, R.id.tv_carrier, "field 'tv_carrier'", TextView.class);
    view2131427639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_carrier(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrier_del, "field 'tv_carrier_del' and method 'tv_carrier_del'");
    target.tv_carrier_del = Utils.castView(view, R.id.tv_carrier_del, "field 'tv_carrier_del'", TextView.class);
    view2131427555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_carrier_del(p0);
      }
    });
    // These edit fields only receive references; none gets a listener here.
    target.et_load_name = Utils.findRequiredViewAsType(source, R.id.et_load_name, "field 'et_load_name'", EditText.class);
    target.et_project_name = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'et_project_name'", EditText.class);
    // The layout id is mygridview while the field is gridView; the binding goes by id, so renaming
    // either side must keep this pair in step.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'gridView'", MyGridView.class);
    target.et_load_weight = Utils.findRequiredViewAsType(source, R.id.et_load_weight, "field 'et_load_weight'", EditText.class);
    target.et_load_volume = Utils.findRequiredViewAsType(source, R.id.et_load_volume, "field 'et_load_volume'", EditText.class);
    target.et_load_count = Utils.findRequiredViewAsType(source, R.id.et_load_count, "field 'et_load_count'", EditText.class);
    target.et_single = Utils.findRequiredViewAsType(source, R.id.et_single, "field 'et_single'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_package_type, "field 'tv_package_type' and method 'tv_package_type'");
    target.tv_package_type = Utils.castView(view, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
    view2131427667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_type(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_mode, "field 'tv_transport_mode' and method 'tv_transport_mode'");
    target.tv_transport_mode = Utils.castView(view, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    view2131427504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_transport_mode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sender, "field 'tv_sender' and method 'tv_sender'");
    target.tv_sender = Utils.castView(view, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    view2131427718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'tv_receive'");
    target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    view2131427719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_receive(p0);
      }
    });
    // The id et_car_type feeds the field tv_car_type, cast as TextView, and clicks go to the
    // fragment method et_car_type; all three names must match the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.et_car_type, "field 'tv_car_type' and method 'et_car_type'");
    target.tv_car_type = Utils.castView(view, R.id.et_car_type, "field 'tv_car_type'", TextView.class);
    view2131427546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_car_type(p0);
      }
    });
    target.et_load_money = Utils.findRequiredViewAsType(source, R.id.et_load_money, "field 'et_load_money'", EditText.class);
    target.iv_load_money = Utils.findRequiredViewAsType(source, R.id.iv_load_money, "field 'iv_load_money'", ImageView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require' and method 'tv_sign_receipt_require'");
    target.tv_sign_receipt_require = Utils.castView(view, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require'", TextView.class);
    view2131427570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sign_receipt_require(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'tv_invoice'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    view2131427511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_invoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tv_insurance' and method 'tv_insurance'");
    target.tv_insurance = Utils.castView(view, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    view2131427510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_insurance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'tv_end_time'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131427731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_end_time(p0);
      }
    });
    // tv_btn gets only its field here; GoodsUpdateFragment_ViewBinding adds its click listener.
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one ends by clearing this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field leaves the fragment holding no reference to the old view tree
    // after its views are destroyed.
    target.lay_very = null;
    target.tv_goVery = null;
    target.tv_carrier = null;
    target.tv_carrier_del = null;
    target.et_load_name = null;
    target.et_project_name = null;
    target.gridView = null;
    target.et_load_weight = null;
    target.et_load_volume = null;
    target.et_load_count = null;
    target.et_single = null;
    target.tv_package_type = null;
    target.tv_transport_mode = null;
    target.tv_sender = null;
    target.tv_receive = null;
    target.tv_car_type = null;
    target.et_load_money = null;
    target.iv_load_money = null;
    target.et_remarks = null;
    target.tv_sign_receipt_require = null;
    target.tv_invoice = null;
    target.tv_insurance = null;
    target.tv_end_time = null;
    target.tv_btn = null;

    // Each listener holds the fragment through its captured target, so each one is detached before
    // its view reference is dropped.
    view2131427714.setOnClickListener(null);
    view2131427714 = null;
    view2131427639.setOnClickListener(null);
    view2131427639 = null;
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
    view2131427667.setOnClickListener(null);
    view2131427667 = null;
    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427718.setOnClickListener(null);
    view2131427718 = null;
    view2131427719.setOnClickListener(null);
    view2131427719 = null;
    view2131427546.setOnClickListener(null);
    view2131427546 = null;
    view2131427570.setOnClickListener(null);
    view2131427570 = null;
    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
    view2131427731.setOnClickListener(null);
    view2131427731 = null;

    // This is cleared last so that every step above still runs against a live target, and any
    // later call hits the check at the top.
    this.target = null;
  }
}
