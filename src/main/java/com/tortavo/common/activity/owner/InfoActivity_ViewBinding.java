/*
 * Connects InfoActivity's annotated fields and click handlers to the views of its layout and
 * disconnects them again on unbind. The constructor looks up each view by id, casts it into the
 * matching target field, and attaches debounced listeners that forward clicks to tv_location,
 * tv_time and tv_btn. The three clickable views are kept in private fields so unbind can later
 * detach their listeners.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class InfoActivity_ViewBinding<T extends InfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131427641;

  private View view2131427537;

  private View view2131427460;

  @UiThread
  public InfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent, and uses the description string to name the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'tv_location'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131427641 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_location(p0);
      }
    });
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131427537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_time(p0);
      }
    });
    target.et_org = Utils.findRequiredViewAsType(source, R.id.et_org, "field 'et_org'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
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
    // The target is kept in a local before super.unbind() runs, so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tv_location = null;
    target.et_detail_address = null;
    target.tv_time = null;
    target.et_org = null;
    target.et_name = null;
    target.et_phone = null;

    view2131427641.setOnClickListener(null);
    view2131427641 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
