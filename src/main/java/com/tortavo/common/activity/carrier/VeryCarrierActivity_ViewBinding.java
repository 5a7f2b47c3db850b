/*
 * Binds the views of a VeryCarrierActivity layout to the activity's fields and connects eight of
 * them to click handlers of the same name on the activity. The constructor looks up each view in
 * the source hierarchy by resource id and assigns it to the target, casting it when a specific
 * type is needed. For each clickable view it also keeps a private reference. unbind sets the
 * eleven target fields to null, then uses those references to detach and drop the eight listeners.
 * The constructor runs on the UI thread and must complete before unbind is called.
 */
package com.tortavo.common.activity.carrier;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class VeryCarrierActivity_ViewBinding<T extends VeryCarrierActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These eight private View fields exist only so unbind can detach listeners; each holds one view
   * that received a click listener in the constructor.
   */
  private View view2131427526;

  private View view2131427586;

  private View view2131427587;

  private View view2131427588;

  private View view2131427574;

  private View view2131427590;

  private View view2131427591;

  private View view2131427460;

  @UiThread
  public VeryCarrierActivity_ViewBinding(final T target, View source) {
    // The base-class binding runs first; this class adds only the fields declared on
    // VeryCarrierActivity itself.
    super(target, source);

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string is used in the message, so a layout missing any of these ids fails here
    // rather than on a later click.
    view = Utils.findRequiredView(source, R.id.iv_pic_id, "field 'iv_pic_id' and method 'iv_pic_id'");
    // castView throws if the found view is not an ImageView; the same object is stored on the
    // target and also kept locally for later listener removal.
    target.iv_pic_id = Utils.castView(view, R.id.iv_pic_id, "field 'iv_pic_id'", ImageView.class);
    view2131427526 = view;
    // DebouncingOnClickListener swallows rapid repeat taps and forwards one click, with the tapped
    // view, to the activity's iv_pic_id method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_id(p0);
      }
    });
    // Fields with no click method are found and typed in one call and need no private reference,
    // because no listener has to be removed later.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_company, "field 'iv_pic_company' and method 'iv_pic_company'");
    target.iv_pic_company = Utils.castView(view, R.id.iv_pic_company, "field 'iv_pic_company'", ImageView.class);
    view2131427586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_company(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_place, "field 'iv_pic_place' and method 'iv_pic_place'");
    target.iv_pic_place = Utils.castView(view, R.id.iv_pic_place, "field 'iv_pic_place'", ImageView.class);
    view2131427587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_place(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_company_very, "field 'iv_pic_company_very' and method 'iv_pic_company_very'");
    target.iv_pic_company_very = Utils.castView(view, R.id.iv_pic_company_very, "field 'iv_pic_company_very'", ImageView.class);
    view2131427588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_company_very(p0);
      }
    });
    target.et_commpany = Utils.findRequiredViewAsType(source, R.id.et_commpany, "field 'et_commpany'", EditText.class);
    // tv_address is bound as a TextView and is also clickable, so it gets both a target field and
    // a kept reference, like the images above.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131427574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_address(p0);
      }
    });
    // The from and to path views follow the same pattern, and each routes to its own handler on
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_primary_path_from, "field 'tv_primary_path_from' and method 'tv_primary_path_from'");
    target.tv_primary_path_from = Utils.castView(view, R.id.tv_primary_path_from, "field 'tv_primary_path_from'", TextView.class);
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_primary_path_from(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_primary_path_to, "field 'tv_primary_path_to' and method 'tv_primary_path_to'");
    target.tv_primary_path_to = Utils.castView(view, R.id.tv_primary_path_to, "field 'tv_primary_path_to'", TextView.class);
    view2131427591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_primary_path_to(p0);
      }
    });
    // tv_btn is bound last; a missing id or wrong type for any earlier view would already have
    // thrown before this point.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'tv_btn'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target in hand for the clearing below, whatever super.unbind() does
    // with this.target.
    T target = this.target;
    super.unbind();

    target.iv_pic_id = null;
    target.et_name = null;
    target.et_card = null;
    target.iv_pic_company = null;
    target.iv_pic_place = null;
    target.iv_pic_company_very = null;
    target.et_commpany = null;
    target.tv_address = null;
    target.tv_primary_path_from = null;
    target.tv_primary_path_to = null;
    target.tv_btn = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // target, so the views no longer keep the activity reachable.
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427587.setOnClickListener(null);
    view2131427587 = null;
    view2131427588.setOnClickListener(null);
    view2131427588 = null;
    view2131427574.setOnClickListener(null);
    view2131427574 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
    view2131427591.setOnClickListener(null);
    view2131427591 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
