/*
 * Adapter for the quote plan rows, one CarrierAddBaojiaBean per row showing vehicle length and
 * type, vehicle count and total price. getView reuses rows through the tagged ViewHolder, fills
 * the texts, and shows the delete button unless the current user type is "0". Deletion does not
 * happen here. The click passes the row position to the ItemDelInferface given at construction,
 * and changing the list is left to that callback.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CarrierAddBaojiaBean;

import java.util.ArrayList;

/**
 * 报价方案列表：每行一种车（车长车型、车数、总价），物流端可删除该行
 */
public class CarrierAddBaojiaAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Callback for delete taps. It is used as given, without a null check.
     */
    ItemDelInferface itemDelInferface;

    public CarrierAddBaojiaAdapter(Activity activity, ItemDelInferface itemDelInferface) {
        this.activity = activity;
        this.itemDelInferface = itemDelInferface;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CarrierAddBaojiaBean bean = (CarrierAddBaojiaBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carrier_add_baojia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: length '9.6米', type '平板', count '2' and money '3000' show '9.6米·平板', '2辆' and
        // '￥3000'.
        holder.tv_car_info.setText(bean.getCar_length() + "·" + bean.getCar_type());
        holder.tv_car_count.setText(bean.getCar_count() + "辆");
        holder.tv_car_money.setText("￥" + bean.getCar_money());
        // 货主只查看报价，不能删除
        if ("0".equals(MainApplication.getUserType())) {
            holder.tv_del.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so a recycled row never keeps a stale state.
            holder.tv_del.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // position rather than the one it was first created for.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemDelInferface.del(position);
            }
        });
        return convertView;
    }

    /**
     * 删除第position行
     */
    public interface ItemDelInferface {
        /**
         * Receives the zero-based adapter position, which matches the index into the adapter's
         * list.
         */
        void del(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_car_count)
        TextView tv_car_count;
        @BindView(R.id.tv_car_money)
        TextView tv_car_money;
        @BindView(R.id.tv_del)
        TextView tv_del;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
