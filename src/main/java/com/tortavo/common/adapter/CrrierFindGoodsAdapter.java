/*
 * Renders CarrierFindGoodsBean items as find-goods rows. getView reuses rows through the
 * ViewHolder kept in each view's tag and rewrites all ten text fields from the bean at that
 * position, adding the Chinese labels and units around the raw values. list and activity are
 * inherited from MyBaseAdapter and set up in the constructor, with list empty until a caller fills
 * it.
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
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 物流找货列表：发布时间、路线、货物、车辆、发货时间、货主
 */
public class CrrierFindGoodsAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public CrrierFindGoodsAdapter(Activity activity) {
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

    /**
     * order_time must be a numeric millisecond string here: unlike CommentAdapter there is no
     * catch, so a null or non-numeric value lets NumberFormatException leave getView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CarrierFindGoodsBean bean = (CarrierFindGoodsBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carrier_find_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // order_time是毫秒时间戳
        holder.tv_time.setText("发布时间：" + DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        // Concatenating with "" turns a null result from StringUtils.getArea into the text "null".
        holder.tv_from.setText(StringUtils.getArea(bean.getSend_location_name()) + "");
        holder.tv_to.setText(StringUtils.getArea(bean.getReceive_location_name()) + "");
        holder.tv_load_name.setText(StringUtils.isEmpty(bean.getLoad_name()) ? "" : bean.getLoad_name());
        // Weight gets its unit without an empty check, e.g. "12" shows as "12吨" and an empty value
        // as "吨".
        holder.tv_load_weight.setText(bean.getLoad_weight() + "吨");
        // The unit is added inside the else branch, so "30" shows as "30方" while an empty volume
        // shows nothing, not a bare "方".
        holder.tv_load_volume.setText(StringUtils.isEmpty(bean.getLoad_volume()) ? "" : bean.getLoad_volume() + "方");
        holder.tv_package_type.setText(StringUtils.isEmpty(bean.getPackage_type()) ? "" : bean.getPackage_type());
        // Length and type are joined by a middle dot after the label; a null part shows as "null".
        holder.tv_car_info.setText("车辆：" + bean.getCar_length() + "·" + bean.getCar_type());
        holder.tv_send_time.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        // 有公司名显示公司名，否则显示货主姓名
        holder.tv_owner_name.setText(!StringUtils.isEmpty(bean.getCompany_name()) ? bean.getCompany_name()
                : (StringUtils.isEmpty(bean.getOwner_user_name()) ? "" : bean.getOwner_user_name()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_load_name)
        TextView tv_load_name;
        @BindView(R.id.tv_load_weight)
        TextView tv_load_weight;
        @BindView(R.id.tv_load_volume)
        TextView tv_load_volume;
        @BindView(R.id.tv_package_type)
        TextView tv_package_type;
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_send_time)
        TextView tv_send_time;
        @BindView(R.id.tv_owner_name)
        TextView tv_owner_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
