/*
 * Adapter for the sub-orders added while shipping, one CarrierAddOrderBean per row. Each row shows
 * the custom sub-order number, weight, volume and piece count, vehicles, freight, payment split
 * and an optional assigned driver. It follows CarrierAddOrderAdapter but uses its own row layout,
 * and borrows that class's getPayMode for the payment text. Rows are reused through the tagged
 * ViewHolder. Edit is forwarded with the row position to another activity, and delete to the
 * hosting activity.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierAddSubOrder2Activity;
import com.tortavo.common.activity.carrier.CarrierAddSubOrderActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.utils.StringUtils;

import java.util.ArrayList;

/**
 * 发货：已添加的子单列表（带子订单号、体积、件数）。编辑打开CarrierAddSubOrder2Activity（请求码2，带bean和index），删除交给宿主的del(index)
 */
public class CarrierAddOrderAdapter2 extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public CarrierAddOrderAdapter2(Activity activity) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CarrierAddOrderBean bean = (CarrierAddOrderBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carrier_add_order2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_order_no.setText("子订单号：" + bean.getCustomize_order_no());
        // All three load values are always shown, unlike CarFindOwnerAdapter, which skips an empty
        // volume. Weight '10', volume '20' and count '5' give '货物：10吨·20方·5件'.
        holder.tv_load_info.setText("货物：" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        holder.tv_car_info.setText("车辆：" + bean.getCar_length() + "·" + bean.getCar_type() + " " + bean.getCar_count() + "辆");
        holder.tv_money.setText("运费：￥" + bean.getExpected_load_money());
        // Uses the same code-to-text mapping as CarrierAddOrderAdapter, so an unknown pay mode
        // leaves nothing after the colon.
        holder.tv_pay_mode.setText("付款方式：" + CarrierAddOrderAdapter.getPayMode(bean));
        // Both branches set visibility, so a recycled row does not keep the driver line from an
        // earlier order.
        if (StringUtils.isEmpty(bean.getChoose_driver_name())) {
            holder.tv_driver.setVisibility(View.GONE);
        } else {
            holder.tv_driver.setVisibility(View.VISIBLE);
            holder.tv_driver.setText("指定司机：" + bean.getChoose_driver_name());
        }
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//编辑子单
                // position is captured at bind time, and the listener is replaced on every bind.
                // The index therefore matches the list as of the last getView for this row.
                activity.startActivityForResult(new Intent(activity, CarrierAddSubOrder2Activity.class)
                        .putExtra("bean", bean)
                        .putExtra("index", position), 2);
            }
        });
        // The host is cast to CarrierAddSubOrderActivity, so any other hosting activity throws
        // ClassCastException on tap.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除子单
                ((CarrierAddSubOrderActivity) activity).del(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_load_info)
        TextView tv_load_info;
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_pay_mode)
        TextView tv_pay_mode;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_del)
        TextView tv_del;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
