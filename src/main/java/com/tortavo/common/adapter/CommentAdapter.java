/*
 * Shows CommentBean items as comment rows. getView inflates item_comment only for a fresh row,
 * keeps its ViewHolder in the view's tag, and on every call rewrites the photo, name, formatted
 * time, three scores and content from the bean at that position. list and activity are inherited
 * from MyBaseAdapter; the constructor sets both and starts list empty.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CommentBean;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 评价列表：评价人头像、姓名、时间、三项评分、评价内容
 */
public class CommentAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public CommentAdapter(Activity activity) {
        this.activity = activity;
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
        // position must lie within list, and the cast assumes every item is a CommentBean.
        final CommentBean bean = (CommentBean) list.get(position);
        ViewHolder holder;
        // A fresh row gets its holder bound once and stored as the tag; a recycled convertView
        // hands back that holder, so no lookup by id is repeated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The photo value is concatenated with "", so a null photo is passed as the text "null".
        // The default photo shows while loading and on failure, and dontAnimate skips the fade-in.
        Glide.with(activity).load(bean.getU_photo() + "")
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_head);
        holder.tv_name.setText(StringUtils.isEmpty(bean.getU_name()) ? "" : bean.getU_name());
        // order_time是毫秒时间戳
        try {
            // Long.parseLong throws NumberFormatException on null as well as on non-numeric text,
            // so both leave the time blank instead of breaking the list.
            holder.tv_time.setText(DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        } catch (NumberFormatException e) {
            holder.tv_time.setText("");
        }
        // Each empty score falls back to "0": timeliness "5", empty completeness and service "4"
        // give "时效性 5  货物完整 0  服务态度 4".
        holder.tv_score.setText("时效性 " + (StringUtils.isEmpty(bean.getTimeliness()) ? "0" : bean.getTimeliness())
                + "  货物完整 " + (StringUtils.isEmpty(bean.getCompleteness()) ? "0" : bean.getCompleteness())
                + "  服务态度 " + (StringUtils.isEmpty(bean.getService()) ? "0" : bean.getService()));
        holder.tv_content.setText(StringUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_content)
        TextView tv_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
