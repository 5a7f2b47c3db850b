/*
 * Adapts a list of CarrierFindGoodsBean items to ListView rows showing publish time, from and to
 * areas, load weight, load volume and package type. getView reuses a recycled row when given one,
 * taking its ViewHolder from the view tag; otherwise it inflates adapter_carrier_look_goods2 and
 * binds a new holder. Either way it then overwrites all six text fields from the bean at that
 * position.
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

public class CrrierLookGoods2Adapter extends MyBaseAdapter {

	private LayoutInflater layoutInflater;

	public CrrierLookGoods2Adapter(Activity context) {
		activity = context;
		layoutInflater = LayoutInflater.from(context);
		// Starts empty, so getCount is zero and no rows are drawn until items are added to the
		// inherited list.
		list=new ArrayList();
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
		final CarrierFindGoodsBean bean = (CarrierFindGoodsBean) list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.adapter_carrier_look_goods2, null);
			holder = new ViewHolder(convertView);
			// The tag carries the holder, so a recycled row skips the view lookups done in the
			// constructor.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// order_time must be a decimal count of epoch milliseconds; a null or non-numeric value
		// makes Long.parseLong throw and the row fails to render.
		holder.tv_time.setText("发布时间："+ DateUtils.dataformatString(new Date(Long.parseLong(bean.getOrder_time())),"yyyy-MM-dd HH:mm"));//发布时间格式化
		holder.tv_from.setText(StringUtils.getArea(bean.getSend_location_name())+"");
		holder.tv_to.setText(StringUtils.getArea(bean.getReceive_location_name())+"");
		// String concatenation shows a null value as the text null, so a missing weight or volume
		// displays as null followed by its unit.
		holder.tv_load_weight.setText(bean.getLoad_weight()+"吨");
		holder.tv_load_volume.setText(bean.getLoad_volume()+"方");
		holder.tv_package_type.setText(bean.getPackage_type()+"");

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_from)
		TextView tv_from;
		@BindView(R.id.tv_to)
		TextView tv_to;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_load_weight)
		TextView tv_load_weight;
		@BindView(R.id.tv_load_volume)
		TextView tv_load_volume;
		@BindView(R.id.tv_package_type)
		TextView tv_package_type;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
