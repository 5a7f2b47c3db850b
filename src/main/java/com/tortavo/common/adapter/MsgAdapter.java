/*
 * Renders MsgBean items as message rows: getView inflates item_msg only when no recycled row is
 * offered, otherwise reuses the ViewHolder held in the row's tag, and then copies title, content
 * and time from the bean at that position unchanged.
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
import com.tortavo.common.bean.MsgBean;

import java.util.ArrayList;

/**
 * 我的消息: one row per MsgBean (title, content, time). Rows are not clickable.
 */
public class MsgAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public MsgAdapter(Activity context) {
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
        // The cast assumes list holds only MsgBean items.
        MsgBean bean = (MsgBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The empty-string concatenation turns a null title, content or time into the text "null".
        holder.tv_title.setText(bean.getTitle() + "");
        holder.tv_content.setText(bean.getContent() + "");
        holder.tv_time.setText(bean.getAddTime() + "");
        return convertView;
    }

    /**
     * ButterKnife.bind runs MsgAdapter$ViewHolder_ViewBinding, which fills the three fields or
     * throws if the row lacks one.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
