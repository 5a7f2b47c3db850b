/*
 * getView fills each 找承运商 row. A recycled row reuses the ViewHolder kept in its tag; otherwise the
 * layout is inflated and a new holder is tagged. The photo loads through Glide with the default
 * image as placeholder and on error, the verified badge follows auth_status, and the text fields
 * get their labels. The call icon's listener is set anew on every bind; at tap time it checks the
 * carrier's phone and either shows a toast or passes the number to PhoneUtils.call.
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
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 找承运商: one row per OwnerFindCarrierBean (photo, verified badge, name, stars, company, main
 * route, credit) with a call button. A tap on the row is handled by FindCarrierFragment, which
 * opens the carrier's profile.
 */
public class OwnerFindCarrierAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public OwnerFindCarrierAdapter(Activity context) {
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
        // Final so the call listener reads this row's bean.
        final OwnerFindCarrierBean bean = (OwnerFindCarrierBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_owner_find_carrier, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" gives Glide a String even when the photo is null.
        Glide.with(activity)//头像
                .load(bean.getUser_photo() + "")
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_head);
        // Only auth_status "2" (verified) shows the badge.
        if ("2".equals(bean.getAuth_status())) {
            holder.iv_very.setVisibility(View.VISIBLE);
        } else {
            // Set in both branches so a recycled row does not keep another carrier's badge.
            holder.iv_very.setVisibility(View.GONE);
        }
        // A null name shows as "null", since appending "" converts it.
        holder.tv_name.setText(bean.getUser_name() + "");
        holder.tv_stars.setText("星级：" + bean.getStars());
        holder.tv_company_name.setText(bean.getCompany_name() + "");
        holder.tv_path.setText("主营线路：" + bean.getPrimary_path_from() + " → " + bean.getPrimary_path_to());
        // A credit point of 95 shows as "信用分 95".
        holder.tv_credit_point.setText("信用分 " + bean.getCredit_point());
        // Replaced on each bind, so a reused row's icon calls the carrier it now shows.
        holder.iv_phone.setOnClickListener(new View.OnClickListener() {//打电话
            @Override
            public void onClick(View v) {
                // Null and the empty string both count as no number; only a non-empty phone
                // reaches PhoneUtils.call.
                if (bean.getPhone() == null || "".equals(bean.getPhone())) {
                    ToastUtil.showToast(activity, "未获取到联系方式");
                } else {
                    PhoneUtils.call(activity, bean.getPhone());
                }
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
        @BindView(R.id.tv_stars)
        TextView tv_stars;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tv_path)
        TextView tv_path;
        @BindView(R.id.tv_credit_point)
        TextView tv_credit_point;
        @BindView(R.id.iv_phone)
        ImageView iv_phone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
