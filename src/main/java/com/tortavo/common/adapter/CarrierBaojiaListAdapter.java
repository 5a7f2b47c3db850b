/*
 * Shows one row per BaojiaBean in the inherited list and reuses row views through a ViewHolder
 * stored as the view tag. getView fills the driver details from the bean's UserBean, or blanks
 * them when there is none. It then sets the status label and three click actions: calling the
 * driver, opening the car detail screen, and showing a confirmation popup for this bid. The popup
 * reports its progress through the adapter's inherited progress dialog helpers. Every list item
 * must be a BaojiaBean, because getView casts each one.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierLookCarDetailActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarrierZhongbiaoPopView;

import java.util.ArrayList;

/**
 * Description：报价列表
 */

public class CarrierBaojiaListAdapter extends MyBaseAdapter {
    /**
     * Created once from the activity in the constructor and reused for every row inflation.
     */
    private LayoutInflater layoutInflater;

    public CarrierBaojiaListAdapter(Activity activity) {
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
        // Starts empty, so getCount returns 0 until items are added to the inherited list.
        list = new ArrayList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so it is not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i_position, View convertView, ViewGroup viewGroup) {
        final BaojiaBean bean = (BaojiaBean) list.get(i_position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row's root layout parameters are not resolved
            // against the list.
            convertView = layoutInflater.inflate(R.layout.adapter_owner_baojia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserBean userBean = bean.getDriverInfo();
        if (userBean != null) {
            Glide.with(activity).load(bean.getDriverInfo().getUser_photo() + "")
                    .dontAnimate()
                    .into(holder.iv_head);
            // The iv_very badge appears only when auth_status equals the string "2"; any other
            // value, including null, hides it.
            if ("2".equals(bean.getDriverInfo().getAuth_status())) {
                holder.iv_very.setVisibility(View.VISIBLE);
            } else {
                holder.iv_very.setVisibility(View.GONE);
            }
            holder.tv_name.setText(bean.getDriverInfo().getUser_name() + "");
            holder.tv_stars.setText(bean.getDriverInfo().getStars() + "");
            holder.tv_commpay_name.setText(bean.getDriverInfo().getCar_no() + "");
            // The credit label text is followed by the driver's take_order_count value.
            holder.tv_credit_point.setText("信用分 " + bean.getDriverInfo().getTake_order_count() + "");
            holder.tv_bid_money.setText("￥" + bean.getBid_money());
            holder.iv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone number is read when the user clicks, not when the row is bound. A
                    // null or empty number shows a toast instead of placing a call.
                    if (bean.getDriverInfo().getPhone() != null
                            && !"".equals(bean.getDriverInfo().getPhone())) {
                        PhoneUtils.call(activity, bean.getDriverInfo().getPhone());
                    } else {
                        ToastUtil.showToast(activity, "未获取到联系方式");
                    }
                }
            });

        } else {
            // Loading null clears a head image that a recycled row may still show.
            Glide.with(activity).load((String) null)
                    .dontAnimate()
                    .into(holder.iv_head);
            holder.iv_very.setVisibility(View.GONE);
            holder.tv_name.setText("");
            holder.tv_stars.setText("");
            holder.tv_commpay_name.setText("");
            holder.tv_credit_point.setText("");
            holder.tv_bid_money.setText("￥" + bean.getBid_money());
            // Removing the listener stops a recycled row from dialing the previous row's driver.
            holder.iv_phone.setOnClickListener(null);
        }

        // Only bid_status "3" shows the cancelled label and hides the confirm button; any other
        // status clears the label and shows the button again.
        if ("3".equals(bean.getBid_status())) {//取消
            holder.tv_status.setText("已取消");
            holder.tv_ok.setVisibility(View.GONE);
        } else {
            holder.tv_status.setText("");
            holder.tv_ok.setVisibility(View.VISIBLE);
        }

        holder.lay_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a driver do nothing when tapped. Otherwise the driver's id is
                // passed to the detail screen under the key "u_id".
                if (bean.getDriverInfo() == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, CarrierLookCarDetailActivity.class)
                        .putExtra("u_id", bean.getDriverInfo().getId()));
            }
        });
        // The final copy lets the anonymous click listener capture this row's holder.
        final ViewHolder finalHolder = holder;
        holder.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getDriverInfo() == null) {
                    return;
                }
                // Built per click so the popup carries this row's driver, price and bid id
                zhongbiaoPopView = new CarrierZhongbiaoPopView(activity,
                        "确认选择" + bean.getDriverInfo().getUser_name() + "承运货物吗？",
                        "运费为：" + bean.getBid_money() + "元", bean.getId(),
                        new CarrierZhongbiaoPopView.BaojiaListener() {
                            @Override
                            public void showProgress() {
                                // Bridges the popup's progress callbacks to the dialog helpers
                                // inherited by this adapter.
                                showProgressDialog("", activity);
                            }

                            @Override
                            public void disimissProgress() {
                                closeProgressDialog();
                            }
                        });
                // Anchoring the popup to the clicked row's tv_ok places it next to that button.
                zhongbiaoPopView.showPopupWindow(finalHolder.tv_ok);
            }
        });

        return convertView;
    }

    /**
     * Shared by all rows and overwritten on each confirm click, so it only refers to the most
     * recently opened popup.
     */
    CarrierZhongbiaoPopView zhongbiaoPopView;

    /**
     * These field names must stay as they are, because the binding class assigns and clears them
     * directly.
     */
    static class ViewHolder {
        @BindView(R.id.lay_car)
        LinearLayout lay_car;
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
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_ok)
        TextView tv_ok;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
