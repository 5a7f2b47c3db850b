/*
 * Turns BaojiaBean items into ListView rows showing the related carrier's photo, verification
 * mark, name, stars, company, credit score and bid money. Each row also wires three actions: a
 * phone call, a confirmation popup and opening OwnerLookBaojiaDetailActivity. Rows are recycled
 * through the ViewHolder kept in each view's tag, so getView rewrites every field and listener for
 * the current bean. The popup reports progress back through a listener that drives the inherited
 * progress dialog.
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
import com.tortavo.common.activity.owner.OwnerLookBaojiaDetailActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.OwnerZhongbiaoPopView;

import java.util.ArrayList;

public class OwnerBaojiaListAdapter extends MyBaseAdapter{

	private LayoutInflater layoutInflater;

	public OwnerBaojiaListAdapter(Activity context){
		activity = context;
		layoutInflater = LayoutInflater.from(context);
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
		// Every bean in the list must carry carrier info, because getView and the click handlers
		// read it directly.
		final BaojiaBean bean = (BaojiaBean) list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.adapter_owner_baojia, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Glide.with(activity)//头像
				.load(bean.getCarrierInfo().getUser_photo()+"")
				.dontAnimate()
				.into(holder.iv_head);

		// Comparing from the constant side sends a null auth status to the hidden branch, and only
		// "2" shows the mark. Both branches set visibility, so a recycled row never keeps the
		// previous item's state.
		if("2".equals(bean.getCarrierInfo().getAuth_status())){
			holder.iv_very.setVisibility(View.VISIBLE);//已审核
		}else{
			holder.iv_very.setVisibility(View.GONE);//未审核
		}
		holder.tv_name.setText(bean.getCarrierInfo().getUser_name()+"");//名字
		holder.tv_stars.setText(bean.getCarrierInfo().getStars()+"");//星级
		holder.tv_commpay_name.setText(bean.getCarrierInfo().getCompany_name()+"");//公司名字
		holder.tv_credit_point.setText("信用分 "+bean.getCarrierInfo().getCredit_point()+"");//信用分数
		holder.tv_bid_money.setText("￥"+bean.getBid_money());//投标价格
		// The listener is replaced on every bind, so it uses the phone of the bean now in this
		// row, and that phone is checked at click time.
		holder.iv_phone.setOnClickListener(new View.OnClickListener() {//打电话
			@Override
			public void onClick(View v) {
				if(bean.getCarrierInfo().getPhone()==null||"".equals(bean.getCarrierInfo().getPhone())){
					ToastUtil.showToast(activity,"未获取到联系方式");
				}else{
					PhoneUtils.call(activity,bean.getCarrierInfo().getPhone());
				}
			}
		});
		holder.tv_ok.setOnClickListener(new View.OnClickListener() {//中标弹窗
			@Override
			public void onClick(View v) {
				//每次按当前报价重新创建弹窗
				zhongbiaoPopView=new OwnerZhongbiaoPopView(activity,"确认选择"+bean.getCarrierInfo().getCompany_name()+"承运货物吗？","运费为："+bean.getBid_money()+"元",bean.getId(), new OwnerZhongbiaoPopView.BaojiaListener() {
					@Override
					public void showProgress() {
						// The dialog helpers are inherited from MyBaseAdapter and are called by
						// the popup through this listener.
						showProgressDialog("",activity);
					}

					@Override
					public void disimissProgress() {
						closeProgressDialog();
					}
				});
				// The popup is anchored to the tapped row's button. The new instance replaces
				// whatever the shared zhongbiaoPopView field held, so only the latest popup stays
				// referenced.
				zhongbiaoPopView.showPopupWindow(holder.tv_ok);
			}
		});
		// Set visible on every bind so the detail link never depends on a recycled row's earlier
		// state.
		holder.tv_look_baojia.setVisibility(View.VISIBLE);
		holder.tv_look_baojia.setOnClickListener(new View.OnClickListener() {//报价详情
			@Override
			public void onClick(View v) {
				// The whole bean goes to the detail screen under the extra key bean, which needs
				// BaojiaBean to be Serializable or Parcelable for putExtra to accept it.
				activity.startActivity(new Intent(activity, OwnerLookBaojiaDetailActivity.class).putExtra("bean",bean));
			}
		});

		return convertView;
	}

	/**
	 * Shared by all rows and assigned only inside the tv_ok click handler.
	 */
	OwnerZhongbiaoPopView zhongbiaoPopView;

	static class ViewHolder {
		@BindView(R.id.iv_head)
		ImageView iv_head;
		@BindView(R.id.iv_very)
		ImageView iv_very;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_stars)
		TextView tv_stars;
		@BindView(R.id.tv_commpay_name)
		TextView tv_commpay_name;
		@BindView(R.id.tv_credit_point)
		TextView tv_credit_point;
		@BindView(R.id.tv_bid_money)
		TextView tv_bid_money;
		@BindView(R.id.iv_phone)
		ImageView iv_phone;
		@BindView(R.id.tv_ok)
		TextView tv_ok;
		@BindView(R.id.tv_look_baojia)
		TextView tv_look_baojia;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
