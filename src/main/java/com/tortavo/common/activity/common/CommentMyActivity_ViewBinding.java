/*
 * Attaches CommentMyActivity's image, text and rating fields to views found by id in the inflated
 * layout, and nulls them on unbind. Every lookup is required, so a layout lacking one of the ids
 * fails when the binding is created rather than later through a null field. No click handlers are
 * registered, so unbind has only fields to clear.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;
import com.tortavo.common.widget.RatingBar;

public class CommentMyActivity_ViewBinding<T extends CommentMyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CommentMyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_very = Utils.findRequiredViewAsType(source, R.id.iv_very, "field 'iv_very'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_commpay_name = Utils.findRequiredViewAsType(source, R.id.tv_commpay_name, "field 'tv_commpay_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RatingBar.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RatingBar.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", RatingBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base unbind runs first; clearing the fields afterwards drops the activity's references
    // to the views once it is torn down.
    super.unbind();

    target.iv_head = null;
    target.iv_very = null;
    target.tv_name = null;
    target.tv_commpay_name = null;
    target.tv_content = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
  }
}
