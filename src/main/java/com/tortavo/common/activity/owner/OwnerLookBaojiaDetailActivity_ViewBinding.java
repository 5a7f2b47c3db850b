/*
 * Connects OwnerLookBaojiaDetailActivity's six view fields to views found by id in its layout, and
 * sends debounced clicks on the nodata image to the activity's nodata method. unbind sets those
 * fields back to null and detaches the stored click listener, which releases the references taken
 * in the constructor.
 */
package com.tortavo.common.activity.owner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class OwnerLookBaojiaDetailActivity_ViewBinding<T extends OwnerLookBaojiaDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener that the constructor set on the nodata view.
   */
  private View view2131427560;

  @UiThread
  public OwnerLookBaojiaDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string names the field and method in the failure message if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = Utils.castView(view, R.id.nodata, "field 'nodata'", ImageView.class);
    view2131427560 = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks starts a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata(p0);
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Looked up as a LinearLayout to match the activity's field type; a different view type under
    // this id would make the lookup fail.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", LinearLayout.class);
    // The list that shows the rows is bound separately as lv.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Every field set in the constructor is cleared here, so the activity keeps no references to
    // its views after unbinding.
    target.nodata = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.lv = null;
    target.tv_1 = null;
    target.tv_2 = null;

    // Removing the listener also drops the view's reference to the target captured in the
    // anonymous click handler.
    view2131427560.setOnClickListener(null);
    view2131427560 = null;
  }
}
