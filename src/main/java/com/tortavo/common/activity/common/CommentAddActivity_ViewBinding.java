/*
 * Attaches CommentAddActivity's three rating bars and comment field to views in the inflated
 * layout, and routes clicks on the tv_btn view to the activity's tv_btn method. Every view is
 * required, so a missing id fails at bind time. unbind nulls the fields and detaches the click
 * listener.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;
import com.tortavo.common.widget.RatingBar;

public class CommentAddActivity_ViewBinding<T extends CommentAddActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the submit view so unbind can remove its listener, since the activity has no field for
   * it.
   */
  private View tvBtnView;

  @UiThread
  public CommentAddActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RatingBar.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RatingBar.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", RatingBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    tvBtnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled on the main thread, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.et_content = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
