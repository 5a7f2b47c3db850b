/*
 * Wires a GoodsBaseFragment to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the matching field of target. For ten of those views it also installs a
 * click listener that forwards to the method of the same name on target. unbind reverses all of
 * this: it nulls every target field and detaches each listener, and it may be called only once per
 * binding. The private View fields keep a second reference to each clickable view, so unbind can
 * still reach those views after the target fields are cleared.
 */
package com.tortavo.common.fragment.carrier;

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

public class GoodsBaseFragment_ViewBinding<T extends GoodsBaseFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here is what makes a
   * second unbind call throw.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener from the view behind tv_goVery; the View fields
   * below do the same for their own clickable views.
   */
  private View goVeryView;

  private View packageTypeView;

  private View transportModeView;

  private View senderView;

  private View receiveView;

  private View signReceiptRequireView;

  private View invoiceView;

  private View insuranceView;

  private View endTimeView;

  private View addSonOrderView;

  /**
   * Must run on the main thread, per the annotation. Every lookup is required: an id missing from
   * source makes Utils throw, and a view of the wrong class fails in the cast, so the layout and
   * these field types must agree.
   */
  @UiThread
  public GoodsBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lay_very = Utils.findRequiredViewAsType(source, R.id.lay_very, "field 'lay_very'", LinearLayout.class);
    // Clickable views are first fetched as plain View, so the same object can be cast into the
    // target field and also kept in goVeryView for detaching later.
    view = Utils.findRequiredView(source, R.id.tv_goVery, "field 'tv_goVery' and method 'tv_goVery'");
    target.tv_goVery = Utils.castView(view, R.id.tv_goVery, "field 'tv_goVery'", TextView.class);
    goVeryView = view;
    // The anonymous listener captures target, which is why unbind must clear it;
    // DebouncingOnClickListener also debounces rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goVery(p0);
      }
    });
    target.et_load_name = Utils.findRequiredViewAsType(source, R.id.et_load_name, "field 'et_load_name'", EditText.class);
    target.et_project_name = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'et_project_name'", EditText.class);
    // The field gridView is bound from R.id.mygridview; the names differ, so renaming either side
    // must keep this pairing.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'gridView'", MyGridView.class);
    target.et_single = Utils.findRequiredViewAsType(source, R.id.et_single, "field 'et_single'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_package_type, "field 'tv_package_type' and method 'tv_package_type'");
    target.tv_package_type = Utils.castView(view, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
    packageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_type(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_mode, "field 'tv_transport_mode' and method 'tv_transport_mode'");
    target.tv_transport_mode = Utils.castView(view, R.id.tv_transport_mode, "field 'tv_transport_mode'", TextView.class);
    transportModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_transport_mode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sender, "field 'tv_sender' and method 'tv_sender'");
    target.tv_sender = Utils.castView(view, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    senderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'tv_receive'");
    target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_receive(p0);
      }
    });
    target.iv_load_money = Utils.findRequiredViewAsType(source, R.id.iv_load_money, "field 'iv_load_money'", ImageView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require' and method 'tv_sign_receipt_require'");
    target.tv_sign_receipt_require = Utils.castView(view, R.id.tv_sign_receipt_require, "field 'tv_sign_receipt_require'", TextView.class);
    signReceiptRequireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sign_receipt_require(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'tv_invoice'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_invoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tv_insurance' and method 'tv_insurance'");
    target.tv_insurance = Utils.castView(view, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_insurance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'tv_end_time'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_end_time(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_son_order, "field 'tv_add_son_order' and method 'tv_add_son_order'");
    target.tv_add_son_order = Utils.castView(view, R.id.tv_add_son_order, "field 'tv_add_son_order'", TextView.class);
    addSonOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_son_order(p0);
      }
    });
    // tv_btn is bound as a field only and gets no click listener here.
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first, and then listeners are removed through the saved View
    // references, which stay valid after the target fields are gone.
    target.lay_very = null;
    target.tv_goVery = null;
    target.et_load_name = null;
    target.et_project_name = null;
    target.gridView = null;
    target.et_single = null;
    target.tv_package_type = null;
    target.tv_transport_mode = null;
    target.tv_sender = null;
    target.tv_receive = null;
    target.iv_load_money = null;
    target.et_remarks = null;
    target.tv_sign_receipt_require = null;
    target.tv_invoice = null;
    target.tv_insurance = null;
    target.tv_end_time = null;
    target.tv_add_son_order = null;
    target.tv_btn = null;

    // Removing each listener drops the listener's hold on target from views that may outlive the
    // fragment.
    goVeryView.setOnClickListener(null);
    goVeryView = null;
    packageTypeView.setOnClickListener(null);
    packageTypeView = null;
    transportModeView.setOnClickListener(null);
    transportModeView = null;
    senderView.setOnClickListener(null);
    senderView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    signReceiptRequireView.setOnClickListener(null);
    signReceiptRequireView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    addSonOrderView.setOnClickListener(null);
    addSonOrderView = null;

    // Clearing target last marks the binding as spent for the null check at the top.
    this.target = null;
  }
}
