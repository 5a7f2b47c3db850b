/*
 * getView fills each 常发货源 row, reusing a recycled row with its tagged ViewHolder when one is
 * offered. Both route ends go through StringUtils.getArea. The goods line joins name, weight,
 * optional volume and packing with "·", and the car line and publish time follow. The publish time
 * comes from Long.parseLong on order_time, so that field must hold digits.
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
 * 常发货源: one row per CarrierFindGoodsBean the owner published (route, goods, car, time). Rows
 * are not clickable.
 */
public class OwnerChangfaGoodsAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public OwnerChangfaGoodsAdapter(Activity context) {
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
        // Every list entry must be a CarrierFindGoodsBean, or the cast throws.
        CarrierFindGoodsBean bean = (CarrierFindGoodsBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the row's root element are
            // not applied.
            convertView = layoutInflater.inflate(R.layout.item_owner_changfa_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The appended "" hands setText a String whatever getArea returns; a null becomes the text
        // "null".
        holder.tv_from.setText(StringUtils.getArea(bean.getSend_location_name()) + "");
        holder.tv_to.setText(StringUtils.getArea(bean.getReceive_location_name()) + "");
        // A null project name prints as "项目名称：null", since string concatenation turns null into
        // "null".
        holder.tv_project.setText("项目名称：" + bean.getProject_name());
        // The volume segment is left out when there is none, e.g. "钢材·10吨·散装".
        if (StringUtils.isEmpty(bean.getLoad_volume())) {
            holder.tv_info.setText(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getPackage_type());
        } else {
            // With a volume, 钢材, 10, 20 and 散装 give "钢材·10吨·20方·散装".
            holder.tv_info.setText(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·"
                    + bean.getLoad_volume() + "方·" + bean.getPackage_type());
        }
        // Length and type are joined by one space, so 9.6米 and 平板 give "车长车型：9.6米 平板".
        holder.tv_car.setText("车长车型：" + bean.getCar_length() + " " + bean.getCar_type());
        // order_time is a millisecond timestamp string (the paging cursor).
        holder.tv_time.setText("发布时间：" + DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_car)
        TextView tv_car;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
