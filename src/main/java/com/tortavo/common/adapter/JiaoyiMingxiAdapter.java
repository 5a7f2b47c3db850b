/*
 * Renders JiaoyiMingxiBean entries as bill rows. getView inflates item_jiaoyi_mingxi only when no
 * row is recycled, otherwise reuses the ViewHolder stored in the row's tag, and copies title,
 * money, balance and time straight from the bean with no formatting beyond a balance label.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.JiaoyiMingxiBean;

import java.util.ArrayList;

/**
 * 账单明细: one row per JiaoyiMingxiBean (what it was, signed amount, balance after, time). Rows
 * are not clickable.
 */
public class JiaoyiMingxiAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public JiaoyiMingxiAdapter(Activity context) {
        activity = context;
        layoutInflater = LayoutInflater.from(context);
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
        // The cast assumes every item in list is a JiaoyiMingxiBean, and position must be within
        // list.
        JiaoyiMingxiBean bean = (JiaoyiMingxiBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_jiaoyi_mingxi, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with "" shows a null title, or a null time below, as "null".
        holder.tv_title.setText(bean.getTitle() + "");
        // money already carries its sign, e.g. "-500.00" for a payment, "+200.00" for income.
        holder.tv_money.setText(bean.getMoney() + "");
        // The balance is prefixed with its label, e.g. "1200.00" shows as "余额：1200.00".
        holder.tv_balance.setText("余额：" + bean.getBalance());
        holder.tv_time.setText(bean.getAddTime() + "");
        return convertView;
    }

    /**
     * Bound once per inflated row by ButterKnife through
     * JiaoyiMingxiAdapter$ViewHolder_ViewBinding; the four fields then stay tied to that row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_balance)
        TextView tv_balance;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
