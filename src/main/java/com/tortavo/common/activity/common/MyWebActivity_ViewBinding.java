/*
 * Looks up MyWebActivity's swipe layout and WebView, both required, and nulls them in unbind; no
 * click handlers are bound.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class MyWebActivity_ViewBinding<T extends MyWebActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyWebActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The webview field is bound to the swipe_target id, so the layout's swipe target must be a
    // WebView or the cast fails when binding.
    target.webview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.swipeToLoadLayout = null;
    target.webview = null;
  }
}
