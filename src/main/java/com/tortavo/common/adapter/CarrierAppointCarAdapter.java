/*
 * Adapter for picking a driver to assign. Each CarrierFindCarBean becomes a row with photo,
 * verified badge, name, star rating, plate, vehicle details and usual route. getView reuses rows
 * through the tagged ViewHolder, loads the photo with Glide, and fills the texts with defaults for
 * empty values. It sets no click listeners, so row selection is left to the list that hosts it.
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
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;

/**
 * 指定司机列表：头像、认证、姓名、星级、车牌、车辆、常跑路线；点行由宿主选中
 */
public class CarrierAppointCarAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public CarrierAppointCarAdapter(Activity activity) {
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
        final CarrierFindCarBean bean = (CarrierFindCarBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carrier_appoint_car, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide bound to the activity ties the request to that activity's lifecycle. Loading into
        // a reused ImageView replaces any earlier pending load for it. The default photo shows
        // while loading and when loading fails.
        Glide.with(activity).load(bean.getUser_photo() + "")
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_head);
        // Only status '2' shows the badge; every other value, null included, hides it. Both
        // branches run, so recycled rows do not keep an old badge.
        if ("2".equals(bean.getAuth_status())) {//已认证
            holder.iv_very.setVisibility(View.VISIBLE);
        } else {
            holder.iv_very.setVisibility(View.GONE);
        }
        holder.tv_name.setText("" + bean.getUser_name());
        // Empty stars default to zero: empty shows '0星', and '4.5' shows '4.5星'.
        holder.tv_stars.setText((StringUtils.isEmpty(bean.getStars()) ? "0" : bean.getStars()) + "星");
        holder.tv_car_no.setText(StringUtils.isEmpty(bean.getCar_no()) ? "" : bean.getCar_no());
        holder.tv_car_info.setText("车辆：" + bean.getCar_length() + "·" + bean.getCar_type() + "·载重" + bean.getCar_load_weight() + "吨");
        // Each end of the route falls back to blank, so from 'A' with an empty destination shows
        // '常跑路线：A - '.
        holder.tv_path.setText("常跑路线：" + (StringUtils.isEmpty(bean.getFamilar_path_from()) ? "" : bean.getFamilar_path_from())
                + " - " + (StringUtils.isEmpty(bean.getFamilar_path_to()) ? "" : bean.getFamilar_path_to()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_very)
        ImageView iv_very;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_stars)
        TextView tv_stars;
        @BindView(R.id.tv_car_no)
        TextView tv_car_no;
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_path)
        TextView tv_path;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
