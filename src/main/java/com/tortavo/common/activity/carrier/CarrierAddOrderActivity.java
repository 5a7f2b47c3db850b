/*
 * Shows a parent order passed in the intent extra "bean", lets the user build a list of
 * sub-orders, and posts them through the presenter. initView reads the bean, works out the weight
 * still free, fills the text views, and creates the adapter, presenter and requestBean; the click
 * handlers and onActivityResult rely on those objects. tv_btn opens CarrierAddOrder2Activity for a
 * new sub-order, and onActivityResult appends (code 1) or replaces (code 2) entries. del removes
 * entries, and every change keeps weight in step with list_add. tv_ok checks the total against the
 * free weight, confirms in a pop-up, then posts; loadDataSuccess opens CarrierPayActivity and
 * finishes, and loadDataError shows a toast.
 */
package com.tortavo.common.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.adapter.CarrierAddOrderAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.bean.CarrierAddOrderReusltBean;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierAddOrderPresenter;
import com.tortavo.common.presenter.carrier.CarrierAddOrderPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierAddOrderView;
import com.tortavo.common.widget.MyListView;
import com.tortavo.common.widget.TipPopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布子订单
 */

public class CarrierAddOrderActivity extends BaseActivity implements CarrierAddOrderView {
    /**
     * Created in initView with this activity as its view, so progress, success and error callbacks
     * return to the methods at the end of this class.
     */
    CarrierAddOrderPresenter presenter;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_car_info)
    TextView tv_car_info;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_transport_mode)
    TextView tv_transport_mode;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.lv_order)
    MyListView lv_order;
    String phone = "";
    /**
     * Parent order read from the intent in initView; its id is sent as total_id and passed on as
     * total_order_id.
     */
    CarrierOrderBigBean bean;
    CarrierAddOrderAdapter addOrderAdapter;
    /**
     * Sub-orders shown by lv_order through the adapter; each change below is followed by
     * notifyDataSetChanged so the list redraws.
     */
    List<CarrierAddOrderBean> list_add = new ArrayList<>();
    RequestBean requestBean;
    /**
     * Running sum of load_weight over list_add. del and onActivityResult update it whenever the
     * list changes, so tv_btn can work out the weight still free without summing the list again.
     */
    double weight = 0;
    /**
     * Parent load_weight minus sub_load_weight, set once in initView (for example 30 and 10 give
     * 20); it stays 0 if that computation throws.
     */
    double weight_haisheng = 0;
    @OnClick(R.id.iv_phone)
    public void iv_phone(View view) {
        // Dials only for a non-null, non-empty number; otherwise a toast is shown.
        if (phone != null && !"".equals(phone))
            PhoneUtils.call(activity, phone);
        else
            ToastUtil.showToast(activity, "未获取到联系方式");
    }

    @OnClick(R.id.lay_open)
    public void lay_open(View view) {
        // tv_time's visibility stands for the expanded state, and the detail views flip together,
        // except that remark and limit stay hidden when they have no content.
        if (tv_time.getVisibility() == View.VISIBLE) {
            tv_time.setVisibility(View.GONE);
            tv_time2.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            tv_car_info.setVisibility(View.GONE);
            tv_transport_mode.setVisibility(View.GONE);
            tv_remark.setVisibility(View.GONE);
            tv_limit.setVisibility(View.GONE);

            tv_open.setText("展开详细");
            iv_open.setImageResource(R.mipmap.down);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            tv_time2.setVisibility(View.VISIBLE);
            tv_info.setVisibility(View.VISIBLE);
            tv_car_info.setVisibility(View.VISIBLE);
            tv_transport_mode.setVisibility(View.VISIBLE);
            // The same emptiness and limit checks as initView, so expanding never shows an empty
            // remark or limit row.
            tv_remark.setVisibility(!"".equals(bean.getRemarks()) ? View.VISIBLE : View.GONE);
            tv_limit.setVisibility("1".equals(bean.getIf_limit()) && !"".equals(bean.getLimit_datetime())
                    ? View.VISIBLE : View.GONE);

            tv_open.setText("收起详细");
            iv_open.setImageResource(R.mipmap.up);
        }
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Example: weight_haisheng 20 and 12.5 already used give 7.5 as extra "weight2". Request
        // code 1 routes the result to the append branch of onActivityResult.
        double weight2 = weight_haisheng - weight;
        startActivityForResult(new Intent(activity, CarrierAddOrder2Activity.class)
                .putExtra("weight2", weight2), 1);
    }

    public void del(int index) {
        // An index past the end changes nothing, but the adapter is still notified.
        if (index < list_add.size()) {
            // The weight is subtracted before the item is removed, because the item must still be
            // in the list to be read.
            weight -= StringUtils.removeNullToDouble(list_add.get(index).getLoad_weight());
            list_add.remove(index);
        }
        addOrderAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok(View view) {
        // The check allows the sub-order total to equal the remaining weight, so the sub-orders may
        // use up all the remaining weight but not more. The parameters are added to the same
        // requestBean on every tap. The order is posted only after the pop-up is confirmed.
        if (overWeight()) {
            ToastUtil.showToast(activity, "货物总重量不能超过子订单总重量");
        } else {
            requestBean.addParamObj("total_id", bean.getId());
            requestBean.addParamObj("sub_list", list_add);
            TipPopView tipPopView = new TipPopView(activity, "提示", "确认发布？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    presenter.addOrder(requestBean, true);
                }
            });
            tipPopView.showPopupWindow(topBar);
        }

    }

    private boolean overWeight() {
        // BigDecimal.valueOf keeps each weight's decimal form, so 0.1 plus 0.2 compares as exactly
        // 0.3 instead of a rounded double.
        BigDecimal total = BigDecimal.ZERO;
        for (CarrierAddOrderBean item : list_add)
            total = total.add(BigDecimal.valueOf(StringUtils.removeNullToDouble(item.getLoad_weight())));
        try {
            // The free weight is worked out again from the bean, not taken from weight_haisheng.
            // Example: 30 minus 10 gives 20, and items 12 and 8 total 20, so compareTo returns 0
            // and the check passes.
            BigDecimal rest = BigDecimal.valueOf(StringUtils.removeNullToDouble(bean.getLoad_weight()))
                    .subtract(BigDecimal.valueOf(StringUtils.removeNullToDouble(bean.getSub_load_weight())));
            return total.compareTo(rest) > 0;
        } catch (Exception e) {
            // If reading the bean throws, the value worked out in initView is used instead.
            return total.compareTo(BigDecimal.valueOf(weight_haisheng)) > 0;
        }
    }


    @Override
    public void initView() {
        topBar.setTitle("发布货源");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is bound to list_add before anything reads the bean, so the list works even
        // if the bean fields are incomplete.
        addOrderAdapter = new CarrierAddOrderAdapter(activity);
        lv_order.setAdapter(addOrderAdapter);
        addOrderAdapter.setData(list_add);
        bean = (CarrierOrderBigBean) getIntent().getSerializableExtra("bean");
        // Any exception is swallowed and weight_haisheng keeps its starting 0.
        try {
            weight_haisheng = StringUtils.removeNullToDouble(bean.getLoad_weight()) -
                    StringUtils.removeNullToDouble(bean.getSub_load_weight());
        } catch (Exception e) {
        }
        tv_time.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        tv_time2.setText("收货时间：" + bean.getReceiver_time());
        // The weight shown is the remaining weight_haisheng, not the parent's full load_weight.
        tv_info.setText("货物信息：" + bean.getLoad_name() + "·" + weight_haisheng + "吨·" + bean.getLoad_volume() +
                "方·" + bean.getPackage_type());
        tv_car_info.setText("车辆信息：" + bean.getCar_length() + "·" + bean.getCar_type());
        tv_transport_mode.setText("运输模式：" + bean.getTransport_mode());
        // Rows with no content are hidden here; lay_open repeats these same conditions when
        // expanding.
        if (!"".equals(bean.getRemarks()))
            tv_remark.setText("备注：" + bean.getRemarks());
        else
            tv_remark.setVisibility(View.GONE);
        if ("1".equals(bean.getIf_limit()) && !"".equals(bean.getLimit_datetime()))
            tv_limit.setText("限时：" + bean.getLimit_datetime());
        else
            tv_limit.setVisibility(View.GONE);
        tv_from.setText("" + bean.getSend_location_name());
        tv_to.setText("" + bean.getReceive_location_name());
        presenter = new CarrierAddOrderPresenterImpl(this, activity);
        // One RequestBean is reused for every tap on tv_ok.
        requestBean = new RequestBean();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 1 comes from tv_btn; the returned bean's weight is added before it is
            // appended, so weight matches the list.
            if (requestCode == 1) {
                CarrierAddOrderBean carrierAddOrderBean = (CarrierAddOrderBean) data.getSerializableExtra("bean");
                weight += StringUtils.removeNullToDouble(carrierAddOrderBean.getLoad_weight());
                list_add.add(carrierAddOrderBean);
                addOrderAdapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                CarrierAddOrderBean carrierAddOrderBean = (CarrierAddOrderBean) data.getSerializableExtra("bean");
                // Replaces the entry at extra "index", which defaults to 0. Example: weight 15,
                // old item 5, new item 8 gives 15 − 5 + 8 = 18.
                int index = data.getIntExtra("index", 0);
                CarrierAddOrderBean temp = list_add.get(index);
                weight = weight - StringUtils.removeNullToDouble(temp.getLoad_weight()) + StringUtils.removeNullToDouble(carrierAddOrderBean.getLoad_weight());
                list_add.remove(index);
                list_add.add(index, carrierAddOrderBean);
                addOrderAdapter.notifyDataSetChanged();
            }
        }
        // The superclass gets every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_add_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(CarrierAddOrderReusltBean tData) {
        // The deposit total from the server and the parent id are passed to the payment screen;
        // isBig is set to true, and this screen then closes.
        startActivity(new Intent(activity, CarrierPayActivity.class)
                .putExtra("total_deposit_money", tData.getTotal_deposit_money())
                .putExtra("total_order_id", bean.getId())
                .putExtra("isBig", true));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Concatenating with "" turns a null message into the text "null" rather than failing.
        ToastUtil.showToast(activity, "" + errorMsg);
    }
}
