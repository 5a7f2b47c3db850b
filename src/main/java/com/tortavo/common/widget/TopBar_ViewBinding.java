/*
 * Looks up the top bar's five child views in a source view and stores them into the target's
 * fields, then nulls those fields again on unbind. The constructor runs on the UI thread after the
 * layout holding these IDs is inflated, and unbind may be called only once.
 */
package com.tortavo.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

public class TopBar_ViewBinding<T extends TopBar> implements Unbinder {
  protected T target;

  @UiThread
  public TopBar_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is absent or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.left_button = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'left_button'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", ImageView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.topbarlayout = Utils.findRequiredViewAsType(source, R.id.topbarlayout, "field 'topbarlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_button = null;
    target.title = null;
    target.rightButton = null;
    target.rightTxt = null;
    target.topbarlayout = null;

    this.target = null;
  }
}
