/*
 * Shows a summary of the cargo order passed in the "bean" extra and collects a list of sub-orders,
 * which it returns to the caller. initView fills the summary rows from that order and gives
 * list_add to the list adapter. The add button opens CarrierAddSubOrder2Activity with request code
 * 1. onActivityResult appends entries for code 1 and replaces them for code 2. Both paths, and
 * del, keep the running weight total in step with list_add. The confirm button hands list_add back
 * as "sub_list" with RESULT_OK, and only when the list has at least one entry.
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
import com.tortavo.common.adapter.CarrierAddOrderAdapter2;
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

import java.util.ArrayList;

//添加子单
public class CarrierAddSubOrderActivity extends BaseActivity implements CarrierAddOrderView {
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
        // Finishes without calling setResult, so the caller receives the default cancelled result
        // and no "sub_list" from this path.
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtil.showToast(activity, "" + errorMsg);
    }

    @BindView(R.id.tv_from)
    TextView tv_from;          // 始发地
    @BindView(R.id.tv_to)
    TextView tv_to;          // 目的地
    @BindView(R.id.iv_phone)
    ImageView iv_phone;          // 电话
    @OnClick(R.id.iv_phone)
    public void iv_phone(View view) {
        // phone starts as an empty string, so this branch shows the toast until phone holds a
        // non-empty number.
        if (phone != null && !"".equals(phone)) {
            PhoneUtils.call(activity, phone);
        } else {
            ToastUtil.showToast(activity, "未获取到联系方式");
        }
    }
    @BindView(R.id.tv_info)
    TextView tv_info;          // 货物信息
    @BindView(R.id.tv_car_info)
    TextView tv_car_info;          // 车辆信息
    @BindView(R.id.tv_time)
    TextView tv_time;          // 发货时间
    @BindView(R.id.tv_time2)
    TextView tv_time2;          // 收货时间
    @BindView(R.id.tv_transport_mode)
    TextView tv_transport_mode;          // 运输模式
    @BindView(R.id.tv_remark)
    TextView tv_remark;          // 备注
    @BindView(R.id.tv_limit)
    TextView tv_limit;          // 限时
    @BindView(R.id.tv_open)
    TextView tv_open;          // 展开
    @BindView(R.id.iv_open)
    ImageView iv_open;          // 箭头
    @OnClick(R.id.lay_open)
    public void lay_open(View view) {
        // The visibility of tv_time is the only record of whether the section is open. Collapsing
        // hides every detail row. Expanding tests the remark and limit again with the same rules
        // as initView, so a row that was empty when the screen opened stays hidden.
        if (tv_time.getVisibility() == View.VISIBLE) {
            // 收起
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
            // 展开
            tv_time.setVisibility(View.VISIBLE);
            tv_time2.setVisibility(View.VISIBLE);
            tv_info.setVisibility(View.VISIBLE);
            tv_car_info.setVisibility(View.VISIBLE);
            tv_transport_mode.setVisibility(View.VISIBLE);
            tv_remark.setVisibility(!"".equals(bean.getRemarks()) ? View.VISIBLE : View.GONE);
            // For example, if_limit "1" with a non-empty limit_datetime shows the row, while
            // if_limit "0" hides it whatever the datetime is.
            tv_limit.setVisibility("1".equals(bean.getIf_limit()) && !"".equals(bean.getLimit_datetime())
                    ? View.VISIBLE : View.GONE);
            tv_open.setText("收起详细");
            iv_open.setImageResource(R.mipmap.up);
        }
    }

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        double d = weight_haisheng - weight;
        // Request code 1 is the one onActivityResult treats as a newly added sub-order.
        startActivityForResult(new Intent(activity, CarrierAddSubOrder2Activity.class), 1);
    }

    @BindView(R.id.lv_order)
    MyListView lv_order;
    CarrierAddOrderAdapter2 addOrderAdapter;
    /**
     * An index at or past the end is ignored, but the list is still refreshed. The entry's load
     * weight is subtracted before it is removed. For example, with entries of 10 and 20 and weight
     * 30, del(0) leaves weight 20.
     */
    public void del(int index) {
        if (index < list_add.size()) {
            weight -= StringUtils.removeNullToDouble(list_add.get(index).getLoad_weight());
            list_add.remove(index);
        }
        addOrderAdapter.notifyDataSetChanged();
    }
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @OnClick(R.id.tv_ok)
    public void tv_ok(View view) {
        // An empty list is refused with a toast and the screen stays open. Otherwise the ArrayList
        // itself travels back as the Serializable extra "sub_list".
        if (list_add.size() > 0) {
            Intent intent=new Intent();
            intent.putExtra("sub_list",list_add);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            ToastUtil.showToast(this, "请先添加子单！");
        }
    }

    CarrierAddOrderPresenter presenter;
    RequestBean requestBean;
    CarrierOrderBigBean bean;
    String phone = "";
    /**
     * Handed to the adapter once in initView. Later changes mutate this list in place and then
     * call notifyDataSetChanged rather than calling setData again.
     */
    ArrayList<CarrierAddOrderBean> list_add = new ArrayList<>();
    /**
     * Running total of the load weights of the entries in list_add, kept up to date by
     * onActivityResult and del.
     */
    double weight = 0;
    double weight_haisheng = 0;

    @Override
    public void initView() {
        topBar.setTitle("发布货源");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_phone.setVisibility(View.GONE);
        tv_btn.setText("添加子单");
        tv_ok.setText("确定");
        addOrderAdapter = new CarrierAddOrderAdapter2(activity);
        lv_order.setAdapter(addOrderAdapter);
        // Setting the data before any result arrives lets the add and edit paths in
        // onActivityResult only need a notifyDataSetChanged.
        addOrderAdapter.setData(list_add);

        // 进入界面取出全部数据
        bean = (CarrierOrderBigBean) getIntent().getSerializableExtra("bean");
        // The launching intent must carry "bean", because every line from here on dereferences it.
        tv_time.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        tv_time2.setText("收货时间：" + bean.getReceiver_time());
        tv_car_info.setText("车辆信息：" + bean.getCar_length() + "·" + bean.getCar_type());
        tv_transport_mode.setText("运输模式：" + bean.getTransport_mode());
        // An empty remark hides the row and leaves its text unset. lay_open applies the same test
        // when it expands the section.
        if (!"".equals(bean.getRemarks())) {
            tv_remark.setText("备注：" + bean.getRemarks());
        } else {
            tv_remark.setVisibility(View.GONE);
        }
        // The limit row appears only when the flag is exactly "1" and the datetime is not the
        // empty string.
        if ("1".equals(bean.getIf_limit()) && !"".equals(bean.getLimit_datetime())) {
            tv_limit.setText("限时：" + bean.getLimit_datetime());
        } else {
            tv_limit.setVisibility(View.GONE);
        }
        // The "" prefix shows a null location name as the text "null" instead of passing null to
        // setText.
        tv_from.setText("" + bean.getSend_location_name());
        tv_to.setText("" + bean.getReceive_location_name());

        presenter = new CarrierAddOrderPresenterImpl(this, activity);
        requestBean = new RequestBean();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results change the list, so a cancelled add or edit leaves list_add and
        // weight as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // 添加子单
                CarrierAddOrderBean carrierAddOrderBean = (CarrierAddOrderBean) data.getSerializableExtra("bean");
                // For example, a weight of 12.5 plus a new entry with load weight "7.5" becomes
                // 20.
                weight += StringUtils.removeNullToDouble(carrierAddOrderBean.getLoad_weight());
                list_add.add(carrierAddOrderBean);
                addOrderAdapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                // 编辑子单
                CarrierAddOrderBean carrierAddOrderBean = (CarrierAddOrderBean) data.getSerializableExtra("bean");
                // If the result carries no "index" extra, the default of 0 makes the edit replace
                // the first entry.
                int index = data.getIntExtra("index", 0);
                CarrierAddOrderBean temp = list_add.get(index);
                // Swaps the old entry's weight for the new one. For example, weight 20 with an old
                // entry of 8 and a new one of 5 becomes 17.
                weight = weight - StringUtils.removeNullToDouble(temp.getLoad_weight()) + StringUtils.removeNullToDouble(carrierAddOrderBean.getLoad_weight());
                // Removing and then inserting at the same index keeps the edited sub-order in its
                // original position in the list.
                list_add.remove(index);
                list_add.add(index, carrierAddOrderBean);
                addOrderAdapter.notifyDataSetChanged();
            }
        }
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
}
