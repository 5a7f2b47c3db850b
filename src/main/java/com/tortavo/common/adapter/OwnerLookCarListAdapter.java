/*
 * Shows OwnerLookCarBean items as ListView rows with a user photo, name, transport status, car
 * number and last transport time. Each row has two actions, opening QianshoudanActivity or
 * MapRouteActivity for that bean. getView recycles rows through the ViewHolder stored in the view
 * tag and rewrites the texts, photo and listeners for the current bean. The constructor keeps an
 * order id and precomputes a width and height from the screen width.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.MapRouteActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.OwnerLookCarBean;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.widget.OwnerZhongbiaoPopView;

import java.util.ArrayList;
import java.util.Date;

public class OwnerLookCarListAdapter extends MyBaseAdapter {

	OwnerZhongbiaoPopView zhongbiaoPopView;
	private LayoutInflater layoutInflater;
	String order_id;//货主订单ID
	int width, height;

	public OwnerLookCarListAdapter(Activity context,String order_id) {
		this.order_id=order_id;
		activity = context;
		layoutInflater = LayoutInflater.from(context);
		list = new ArrayList();
		// Example: if getWidth returns 1080 and dpToPx(40) returns 120, width becomes (1080 - 120)
		// / 3 = 320 and height 320 * 2 / 3 = 213, because integer division drops the fraction.
		width = (int) (ViewUtil.getWidth(activity) - ViewUtil.dpToPx(40));
		width /= 3;
		height = width * 2 / 3;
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
		final OwnerLookCarBean bean = (OwnerLookCarBean) list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.adapter_owner_look_car, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Glide.with(activity)//头像
				.load(bean.getUser_photo() + "")
				.dontAnimate()
				.into(holder.iv_head);
		// Hidden on every row, whatever the bean holds.
		holder.iv_very.setVisibility(View.GONE);//已实名认证
		holder.tv_name.setText(bean.getUser_name() + "");
		if ("1".equals(bean.getTransport_status())) {//运输状态：1-到达出发地 ;2-运输中 ;3-到达收货地
			holder.tv_transport_status.setText("到达出发地");
		} else if ("2".equals(bean.getTransport_status())) {
			holder.tv_transport_status.setText("运输中");
		} else if ("3".equals(bean.getTransport_status())) {
			holder.tv_transport_status.setText("到达收货地");
		} else {
			// Clearing the text keeps a recycled row from showing the previous item's status; null
			// or unknown codes land here.
			holder.tv_transport_status.setText("");
		}
		holder.tv_car_no.setText(bean.getCar_no() + "");
		// transport_last_time must be a decimal count of epoch milliseconds; anything else makes
		// Long.parseLong throw while the row is bound.
		holder.tv_transport_last_time.setText(" "+ DateUtils.dataformatString(new Date(Long.parseLong(bean.getTransport_last_time())),"yyyy-MM-dd HH:mm"));
		holder.tv_qianshoudan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//签收单
				activity.startActivity(new Intent(activity, QianshoudanActivity.class).putExtra("sub_order_no",bean.getSub_order_no()));
			}
		});
		holder.tv_look.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//查看车辆
				// The extra named order_id carries the bean's sub-order id, not this adapter's
				// order_id field, while driver_uid carries the bean's id.
				activity.startActivity(new Intent(activity, MapRouteActivity.class)
						.putExtra("driver_uid",bean.getId())
						.putExtra("order_id",bean.getSub_order_id()));//查看位置
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.iv_head)
		ImageView iv_head;
		@BindView(R.id.iv_very)
		ImageView iv_very;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_transport_status)
		TextView tv_transport_status;
		@BindView(R.id.tv_car_no)
		TextView tv_car_no;
		@BindView(R.id.tv_transport_last_time)
		TextView tv_transport_last_time;
		@BindView(R.id.tv_qianshoudan)
		TextView tv_qianshoudan;
		@BindView(R.id.tv_look)
		TextView tv_look;
		@BindView(R.id.iv_1)
		ImageView iv_1;
		@BindView(R.id.iv_2)
		ImageView iv_2;
		@BindView(R.id.iv_3)
		ImageView iv_3;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
