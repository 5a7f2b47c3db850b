/*
 * Binds the five views of a comment row (head image, name, time, score, content) into
 * CommentAdapter.ViewHolder and clears them again; unbind throws if the bindings were already
 * cleared.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Binds the CommentAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class CommentAdapter$ViewHolder_ViewBinding<T extends CommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs from ButterKnife.bind in the ViewHolder constructor; a missing id, or a view of another
   * type, makes the lookup throw.
   */
  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_score = null;
    target.tv_content = null;

    // Nulling target makes the guard above reject any second unbind.
    this.target = null;
  }
}
