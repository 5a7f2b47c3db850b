/*
 * List adapter for the oil-card list. getView inflates a row only when no recycled view is offered
 * and keeps its ViewHolder in the view tag. It then writes the labelled card number and the order
 * time formatted as yyyy-MM-dd HH:mm. Rows read the list and activity fields inherited from
 * MyBaseAdapter, and the list starts empty, so nothing shows until the host adds beans.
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
import com.tortavo.common.bean.OilCardBean;
import com.tortavo.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 我的油卡: one row per OilCardBean, the card number and its time. Rows are not clickable.
 */
public class OilCardAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public OilCardAdapter(Activity context) {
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
        // The cast assumes each list entry is an OilCardBean; any other type throws
        // ClassCastException.
        OilCardBean bean = (OilCardBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_oil_card, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A card number of 123 shows as "油卡卡号：123"; order_time in the next step must hold digits,
        // since Long.parseLong throws on anything else, null included.
        holder.tv_oil_card_no.setText("油卡卡号：" + bean.getOil_card_no());
        // order_time is a millisecond timestamp string (the paging cursor).
        holder.tv_time.setText(DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_oil_card_no)
        TextView tv_oil_card_no;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
