/*
 * List adapter for dishonest drivers: each row shows an avatar loaded by Glide, the name, the
 * plate number, the reason and a formatted time from a BadCarBean. Rows are recycled through the
 * view holder kept in the row's tag, so getView inflates only when the list passes no convertView.
 * Counts and items read MyBaseAdapter's list, which the constructor starts empty.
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
import com.tortavo.common.bean.BadCarBean;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 失信司机列表：头像、姓名、车牌、失信原因、时间
 */
public class BadCarListAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public BadCarListAdapter(Activity activity) {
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
        final BadCarBean bean = (BadCarBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the item's root; the holder
            // goes into the tag so a recycled view can reuse it.
            convertView = layoutInflater.inflate(R.layout.item_bad_car, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" turns a null photo into the text "null", which fails to load, and error()
        // then shows the default photo.
        Glide.with(activity).load(bean.getUser_photo() + "")
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_head);
        // Each text is set on every call, empty strings included, so a recycled row never keeps
        // the previous driver's values.
        holder.tv_name.setText(StringUtils.isEmpty(bean.getUser_name()) ? "" : bean.getUser_name());
        holder.tv_car_no.setText(StringUtils.isEmpty(bean.getCar_no()) ? "" : bean.getCar_no());
        holder.tv_reason.setText("失信原因：" + (StringUtils.isEmpty(bean.getReason()) ? "" : bean.getReason()));
        // order_time是毫秒时间戳
        holder.tv_time.setText(DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_car_no)
        TextView tv_car_no;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
