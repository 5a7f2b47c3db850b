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
import com.tortavo.common.bean.DictBean;

import java.util.ArrayList;

/**
 * 字典单选. One cell per DictBean label; tapping a cell makes it the only checked one. The hosts
 * (DictSelectPopView, CarTypePopView) read the choice back with getCheckIndex().
 */
public class DictRadioAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Index of the checked row in list. The first row is checked until another is tapped, so the
     * hosts always get a valid row on confirm.
     */
    int checkIndex = 0;

    public DictRadioAdapter(Activity context) {
        activity = context;
        layoutInflater = LayoutInflater.from(context);
        list = new ArrayList();
    }

    public int getCheckIndex() {
        return checkIndex;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        DictBean bean = (DictBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_dict_radio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_label.setText(bean.getLabel() + "");
        // Checked cell: accent background with white text; the others plain.
        if (position == checkIndex) {
            holder.tv_label.setBackgroundResource(R.color.accent);
            holder.tv_label.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.tv_label.setBackgroundResource(R.color.bg_gray);
            holder.tv_label.setTextColor(activity.getResources().getColor(R.color.text_dark));
        }
        holder.tv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkIndex = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_label)
        TextView tv_label;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
