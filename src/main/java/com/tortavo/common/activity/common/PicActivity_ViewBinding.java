/*
 * Binds PicActivity's mImageView to the required iv view as a PhotoView and clears it in unbind;
 * there are no click bindings.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

import uk.co.senab.photoview.PhotoView;

public class PicActivity_ViewBinding<T extends PicActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PicActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Binding fails at once if the iv view is missing or is not a PhotoView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mImageView = null;
  }
}
