/*
 * Builds a carrier's quote for the goods named by the goods_id intent extra. The user picks car
 * length and type from a popup and enters car count and money. tv_btn then moves the current bean
 * into list_add and adds its money to bid_money; the adapter's delete callback reverses this
 * through del. getMoney shows bid_money plus the tax rate after each change. tv_baojia sends the
 * rate, that shown total, goods_id and list_add to the presenter, whose success callback closes
 * the screen.
 */
package com.tortavo.common.activity.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.adapter.CarrierAddBaojiaAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierBaojiaPresenter;
import com.tortavo.common.presenter.carrier.CarrierBaojiaPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierBaojiaView;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 承运商报价
 */
public class CarrierBaojiaDetailActivity extends BaseActivity implements CarrierBaojiaView {
    @BindView(R.id.et_car_type)
    TextView tv_car_type;
    /**
     * Created on the first tap and reused for every later tap.
     */
    CarTypePopView tv_car_type_PopWindow;

    @BindView(R.id.et_car_count)
    EditText et_car_count;
    @BindView(R.id.et_car_money)
    EditText et_car_money;
    @BindView(R.id.lv_order)
    MyListView lv_order;
    @BindView(R.id.et_tax_rate)
    EditText et_tax_rate;
    @BindView(R.id.tv_bid_money)
    TextView tv_bid_money;
    CarrierAddBaojiaAdapter addOrderAdapter;
    /**
     * The sub-order being filled in. The popup writes car length and type into it, and tv_btn
     * fills in count and money before adding it to list_add.
     */
    CarrierAddBaojiaBean bean = new CarrierAddBaojiaBean();
    float bid_money = 0;
    List<CarrierAddBaojiaBean> list_add = new ArrayList<>();
    /**
     * Overwritten in initView by the goods_id extra, which is null when the intent carries none.
     */
    String goods_id = "";

    CarrierBaojiaPresenter presenter;

    @OnClick(R.id.et_car_type)
    public void et_car_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            // The listener reads the bean field when an item is picked, not when the popup is
            // built. After tv_btn swaps in a new bean, the next pick therefore fills the new one.
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean typeBean, DictBean lengthBean) {
                    bean.setCar_length(lengthBean.getLabel());
                    bean.setCar_type(typeBean.getLabel());
                    tv_car_type.setText(lengthBean.getLabel() + typeBean.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);

    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The checks run in order: car type, then count, then money. Only the first failing check
        // shows its toast, and a false result from editTextValueIsNull counts as failing.
        if (!ActivityUtils.editTextValueIsNull(tv_car_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_count)) {
            ToastUtil.showToast(activity, "请输入车数");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_money)) {
            ToastUtil.showToast(activity, "请输入总价");
        } else {
            bean.setCar_count(et_car_count.getText().toString());
            bean.setCar_money(et_car_money.getText().toString());
            // et_car_count and et_car_money keep their text, so the next sub-order starts from the
            // same values.
            list_add.add(bean);
            // Empty money counts as 0. For example, adding 800 and then 1200 leaves bid_money at
            // 2000.
            bid_money += Float.parseFloat(StringUtils.isEmpty(bean.getCar_money()) ? "0" : bean.getCar_money());
            // each sub-order gets its own bean, so the car type has to be chosen again
            bean = new CarrierAddBaojiaBean();
            tv_car_type.setText("");
            addOrderAdapter.notifyDataSetChanged();
            getMoney();
        }
    }

    @OnClick(R.id.tv_baojia)
    public void tv_baojia(View view) {
        // Sending needs a tax rate that passes the check and at least one sub-order.
        if (!ActivityUtils.editTextValueIsNull(et_tax_rate)) {
            ToastUtil.showToast(activity, "请输入税率");
        } else if (list_add.size() == 0) {
            ToastUtil.showToast(activity, "请添加子订单信息");
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.addParamObj("tax_rate", et_tax_rate.getText().toString());
            // bid_money is sent as the text getMoney last put on screen, not as the float field.
            requestBean.addParamObj("bid_money", tv_bid_money.getText().toString());
            requestBean.addParamObj("goods_id", goods_id);
            requestBean.addParamObj("quote_list", list_add);
            // presenter is only assigned in initView, so initView has to have run before the quote
            // button is used.
            presenter.baojia(requestBean, true);
        }
    }

    private void getMoney() {
        if (!ActivityUtils.editTextValueIsNull(et_tax_rate)) {
            tv_bid_money.setText("");
        } else {

            // As in the base screen, the rate is a percentage. With bid_money 2000 and rate "6",
            // the screen shows 2000 + 120 as "2120.0", because the float is turned into text by
            // plain concatenation with no rounding.
            float tax_rate = Float.parseFloat(StringUtils.isEmpty(et_tax_rate.getText().toString()) ? "0" : et_tax_rate.getText().toString()) / 100;
            tv_bid_money.setText((bid_money + (bid_money * tax_rate)) + "");

        }
    }

    @Override
    public void initView() {
        topBar.setTitle("报价");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addOrderAdapter = new CarrierAddBaojiaAdapter(activity, new CarrierAddBaojiaAdapter.ItemDelInferface() {
            @Override
            public void del(int index) {
                CarrierBaojiaDetailActivity.this.del(index);
            }
        });
        lv_order.setAdapter(addOrderAdapter);
        addOrderAdapter.setData(list_add);
        et_tax_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getMoney();
            }
        });
        goods_id = getIntent().getStringExtra("goods_id");
        presenter = new CarrierBaojiaPresenterImpl(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_baojia;
    }

    public void del(int index) {
        // An out-of-range index leaves the list and the sum unchanged. Unlike the base screen, an
        // emptied list does not reset bid_money to 0.
        if (index < list_add.size()) {
            bid_money -= Float.parseFloat(StringUtils.isEmpty(list_add.get(index).getCar_money()) ? "0" : list_add.get(index).getCar_money());
            list_add.remove(index);
        }
        addOrderAdapter.notifyDataSetChanged();
        getMoney();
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
    public void loadDataSuccess(BaseBean tData) {
        // On success the screen shows a toast and closes, and the built list goes with it.
        ToastUtil.showToast(activity, "报价成功！");
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Errors only show a toast, so list_add and the entered values stay for another try.
        ToastUtil.showToast(activity, errorMsg);
    }
}
