/*
 * Binds one bank-card row: the constructor keeps the target holder and assigns the add-card text,
 * the card layout, the bank name, card type, card number and delete views by required id lookup.
 * unbind nulls all six fields before dropping the target. A second call throws
 * IllegalStateException, since the target is already null.
 */
package com.tortavo.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortavo.common.R;

/**
 * Binds the BankCardListAdapter row views to the ViewHolder fields and clears them in unbind.
 */
public class BankCardListAdapter$ViewHolder_ViewBinding<T extends BankCardListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks a binding that has been cleared.
   */
  protected T target;

  @UiThread
  public BankCardListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both the add-card text and the card layout are bound in every row, because the adapter
    // switches between them for each item.
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.lay_card = Utils.findRequiredViewAsType(source, R.id.lay_card, "field 'lay_card'", LinearLayout.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_bank_no = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tv_bank_no'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_add = null;
    target.lay_card = null;
    target.tv_bank_name = null;
    target.tv_card_type = null;
    target.tv_bank_no = null;
    target.tv_del = null;

    this.target = null;
  }
}
