/*
 * Adapter for the garage list of drivers, one CarrierFindCarBean per row. Each row has the same
 * photo, badge, name, stars, plate, vehicle and route display as CarrierAppointCarAdapter, plus an
 * action button. The button label depends only on the type passed at construction, which stays
 * fixed for the adapter's life. Tapping the button does not change the list. It reports the row
 * position to the ChangeListener, and any change to the list is left to that listener.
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
 * 车库列表。type为"0"时是未加入车库的司机（按钮"加入车库"），否则是我的车库（按钮"移出车库"）；按钮回调changeListener(position)
 */
public class CarrierFindCarAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Mode string fixed at construction. Only the exact value '0' counts as the not-in-garage
     * mode.
     */
    String type;
    /**
     * Receives button taps. It is called without a null check, so it must be supplied.
     */
    ChangeListener changeListener;

    public CarrierFindCarAdapter(Activity activity, String type, ChangeListener changeListener) {
        this.activity = activity;
        this.type = type;
        this.changeListener = changeListener;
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
        final CarrierFindCarBean bean = (CarrierFindCarBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carrier_find_car, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(activity).load(bean.getUser_photo() + "")
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_head);
        // Status '2' shows the badge and anything else hides it. Setting both states clears
        // whatever a recycled row showed.
        if ("2".equals(bean.getAuth_status())) {//已认证
            holder.iv_very.setVisibility(View.VISIBLE);
        } else {
            holder.iv_very.setVisibility(View.GONE);
        }
        holder.tv_name.setText("" + bean.getUser_name());
        // Empty stars read '0星'; otherwise the stored value is shown as is, so '5' gives '5星'.
        holder.tv_stars.setText((StringUtils.isEmpty(bean.getStars()) ? "0" : bean.getStars()) + "星");
        holder.tv_car_no.setText(StringUtils.isEmpty(bean.getCar_no()) ? "" : bean.getCar_no());
        holder.tv_car_info.setText("车辆：" + bean.getCar_length() + "·" + bean.getCar_type() + "·载重" + bean.getCar_load_weight() + "吨");
        // Missing route ends become blank, so an empty start and end give '常跑路线： - '.
        holder.tv_path.setText("常跑路线：" + (StringUtils.isEmpty(bean.getFamilar_path_from()) ? "" : bean.getFamilar_path_from())
                + " - " + (StringUtils.isEmpty(bean.getFamilar_path_to()) ? "" : bean.getFamilar_path_to()));
        // Any type other than '0', null included, labels the button for removal; type '1', for
        // example, gives '移出车库'.
        holder.tv_change.setText("0".equals(type) ? "加入车库" : "移出车库");
        // A fresh listener per bind captures this call's position, so a recycled row reports its
        // current index.
        holder.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeListener.changeListener(position);
            }
        });
        return convertView;
    }

    /**
     * 加入/移出车库，position为行号
     */
    public interface ChangeListener {
        /**
         * Called with the zero-based position of the tapped row in the adapter's list.
         */
        void changeListener(int position);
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
        @BindView(R.id.tv_change)
        TextView tv_change;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
