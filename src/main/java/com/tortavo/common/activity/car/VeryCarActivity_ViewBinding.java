/*
 * Connects VeryCarActivity to its layout: each annotated field is looked up by id in source and
 * cast to its widget type. Every clickable view gets a DebouncingOnClickListener that forwards to
 * the activity method of the same name. Views with listeners are also kept in fields, so that
 * unbind can clear the activity's references and detach those listeners.
 */
package com.tortavo.common.activity.car;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

/**
 * One field per view that received a click listener, used only by unbind.
 */
public class VeryCarActivity_ViewBinding<T extends VeryCarActivity> extends BaseActivity_ViewBinding<T> {
  private View ivPicIdView;
  private View ivPic1View;
  private View ivPic2View;
  private View ivPic3View;
  private View tvTypeView;
  private View tvFromView;
  private View tvToView;
  private View tvBtnView;

  @UiThread
  public VeryCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pic_id, "field 'iv_pic_id' and method 'iv_pic_id'");
    target.iv_pic_id = Utils.castView(view, R.id.iv_pic_id, "field 'iv_pic_id'", ImageView.class);
    ivPicIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic_id(p0);
      }
    });
    // These views have no click handler, so they are only found and cast.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'iv_pic1' and method 'iv_pic1'");
    target.iv_pic1 = Utils.castView(view, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
    ivPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'iv_pic2' and method 'iv_pic2'");
    target.iv_pic2 = Utils.castView(view, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
    ivPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'iv_pic3' and method 'iv_pic3'");
    target.iv_pic3 = Utils.castView(view, R.id.iv_pic3, "field 'iv_pic3'", ImageView.class);
    ivPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic3(p0);
      }
    });
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
    target.et_3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et_3'", EditText.class);
    target.et_4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et_4'", EditText.class);
    // tv_type, tv_from and tv_to open the activity's popups, and tv_btn starts validation and
    // submit.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'tv_type'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_type(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'tv_from'");
    target.tv_from = Utils.castView(view, R.id.tv_from, "field 'tv_from'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_from(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'tv_to'");
    target.tv_to = Utils.castView(view, R.id.tv_to, "field 'tv_to'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_to(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'tv_btn'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_btn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() runs, so the clearing below does not
    // depend on what the base class leaves in this.target.
    T target = this.target;
    super.unbind();

    // Clears every bound field so the activity no longer holds its views after unbinding.
    target.iv_pic_id = null;
    target.et_name = null;
    target.et_card = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.iv_pic3 = null;
    target.et_1 = null;
    target.et_2 = null;
    target.et_3 = null;
    target.et_4 = null;
    target.tv_type = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_btn = null;

    // Detaches each listener before dropping the view, so a late click cannot call back into the
    // activity.
    ivPicIdView.setOnClickListener(null);
    ivPicIdView = null;
    ivPic1View.setOnClickListener(null);
    ivPic1View = null;
    ivPic2View.setOnClickListener(null);
    ivPic2View = null;
    ivPic3View.setOnClickListener(null);
    ivPic3View = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
