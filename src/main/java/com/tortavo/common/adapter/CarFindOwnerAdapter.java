/*
 * Adapter for the list of owner cargo postings shown to drivers. Each CarFindOwnerBean in the
 * inherited list becomes one row showing posting time, route, cargo, vehicle, ship time, expected
 * freight and carrier name. getView reuses recycled rows through the ViewHolder stored in the view
 * tag, so the TextViews are bound by id only once per row. It then overwrites every field from the
 * bean at that position. The adapter keeps no state beyond the inflater and the inherited activity
 * and list.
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
import com.tortavo.common.bean.CarFindOwnerBean;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 司机找货列表：路线、货物、车辆、发货时间、运费、发布的物流
 */
public class CarFindOwnerAdapter extends MyBaseAdapter {

    /**
     * Created once from the activity, so each new row is inflated without fetching a fresh
     * inflater.
     */
    private LayoutInflater layoutInflater;

    public CarFindOwnerAdapter(Activity activity) {
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
        // Starts empty, so getCount is zero until rows are added. The list is raw, so getItem and
        // getView have to cast its entries.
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
        // The bean's order_time must parse as a long, or building this row throws
        // NumberFormatException.
        final CarFindOwnerBean bean = (CarFindOwnerBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout params from the XML are not
            // applied against the list.
            convertView = layoutInflater.inflate(R.layout.item_car_find_owner, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // order_time是毫秒时间戳
        holder.tv_time.setText("发布时间：" + DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        // Every text is set again on each call, so a recycled row never keeps the previous item's
        // values.
        holder.tv_from.setText(StringUtils.getArea(bean.getSend_location_name()) + "");
        holder.tv_to.setText(StringUtils.getArea(bean.getReceive_location_name()) + "");
        // Volume is left out when empty. Load 'Steel', weight '20' and package 'Box' give 'Steel
        // 20吨·Box'; with volume '30' the text is 'Steel 20吨·30方·Box'.
        if (StringUtils.isEmpty(bean.getLoad_volume())) {
            holder.tv_info.setText(bean.getLoad_name() + " " + bean.getLoad_weight() + "吨·" + bean.getPackage_type());
        } else {
            holder.tv_info.setText(bean.getLoad_name() + " " + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getPackage_type());
        }
        holder.tv_car_info.setText("车辆：" + bean.getCar_length() + "·" + bean.getCar_type());
        holder.tv_send_time.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        holder.tv_money.setText("预期运费：￥" + bean.getExpected_load_money());
        holder.tv_carrier_name.setText(StringUtils.isEmpty(bean.getCarrier_user_name()) ? "" : bean.getCarrier_user_name());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_send_time)
        TextView tv_send_time;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_carrier_name)
        TextView tv_carrier_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
