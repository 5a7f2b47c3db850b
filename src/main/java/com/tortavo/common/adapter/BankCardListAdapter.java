/*
 * Bank-card list adapter: a BankCardBean with a null id renders as the add-card row. Every other
 * bean shows the bank name, a fixed debit-card label, the card number and a delete button that
 * hands the bean to the BankCardItemClick callback. Rows are recycled through the holder kept in
 * the view's tag, so each row holds both layouts and visibility picks one.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.BankCardBean;

import java.util.ArrayList;

/**
 * 银行卡列表。没有id的卡是第一行的"添加银行卡"占位行，其余行显示卡信息和删除按钮
 */
public class BankCardListAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Receives delete taps; the constructor stores it and each card row's delete listener calls
     * it.
     */
    BankCardItemClick bankCardItemClick;

    public BankCardListAdapter(Activity activity, BankCardItemClick bankCardItemClick) {
        this.activity = activity;
        this.bankCardItemClick = bankCardItemClick;
        layoutInflater = LayoutInflater.from(activity);
        list = new ArrayList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BankCardBean bean = (BankCardBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_bank_card, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may have shown the other kind
        // of item.
        if (bean.getId() == null) {//添加银行卡
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.lay_card.setVisibility(View.GONE);
        } else {
            holder.tv_add.setVisibility(View.GONE);
            holder.lay_card.setVisibility(View.VISIBLE);
            holder.tv_bank_name.setText("" + bean.getBank_name());
            // Every card gets the debit-card label; the bean's own card type is not read.
            holder.tv_card_type.setText("储蓄卡");
            holder.tv_bank_no.setText("" + bean.getBank_no());
            // A new listener holding this row's bean replaces the one from the row's previous
            // item, so a tap deletes the card currently shown.
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bankCardItemClick.del(bean);
                }
            });
        }
        return convertView;
    }

    /**
     * 点击删除银行卡
     */
    public interface BankCardItemClick {
        void del(BankCardBean bankCardBean);
    }

    static class ViewHolder {
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.lay_card)
        LinearLayout lay_card;
        @BindView(R.id.tv_bank_name)
        TextView tv_bank_name;
        @BindView(R.id.tv_card_type)
        TextView tv_card_type;
        @BindView(R.id.tv_bank_no)
        TextView tv_bank_no;
        @BindView(R.id.tv_del)
        TextView tv_del;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
