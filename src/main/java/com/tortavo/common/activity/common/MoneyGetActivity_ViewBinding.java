/*
 * Connects MoneyGetActivity's fields and click handlers to the views in its layout. The
 * constructor looks up each view by id in source, assigns the target's view fields, and sets click
 * listeners that call tv_add, iv_del, tv_all and tv_btn on the target. The views that carry
 * listeners are kept in the four view fields. unbind reverses this: it clears the target's fields
 * and removes each listener, and it must be called at most once, because it dereferences fields
 * that it then sets to null.
 */
package com.tortavo.common.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity_ViewBinding;

public class MoneyGetActivity_ViewBinding<T extends MoneyGetActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the tv_add view so that unbind can detach its listener.
   */
  private View view2131427648;

  private View view2131427653;

  private View view2131427615;

  private View view2131427460;

  @UiThread
  public MoneyGetActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // tv_add is both a field and a click target, so one lookup serves both. The view is cast for
    // the field, then gets the listener. The description string names both in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131427648 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on a row runs its handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_add(clickedView);
      }
    });
    target.lay_card = Utils.findRequiredViewAsType(source, R.id.lay_card, "field 'lay_card'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_money_have = Utils.findRequiredViewAsType(source, R.id.tv_money_have, "field 'tv_money_have'", TextView.class);
    // iv_del, tv_all and tv_btn have no fields, so only their views are kept, and only so unbind
    // can detach them.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'iv_del'");
    view2131427653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_del(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'tv_all'");
    view2131427615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_all(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'tv_btn'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_btn(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before super.unbind, so the field cleanup below does not depend on
    // what super.unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.tv_add = null;
    target.lay_card = null;
    target.tv_name = null;
    target.tv_card_type = null;
    target.tv_card_no = null;
    target.et_money = null;
    target.tv_money_have = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so this stops the views from holding the activity.
    view2131427648.setOnClickListener(null);
    view2131427648 = null;
    view2131427653.setOnClickListener(null);
    view2131427653 = null;
    view2131427615.setOnClickListener(null);
    view2131427615 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
