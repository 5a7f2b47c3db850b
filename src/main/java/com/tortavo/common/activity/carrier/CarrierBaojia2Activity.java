/*
 * Collects one quote plan into a CarrierAddBaojiaBean and hands it back to the caller: a car
 * length and type, a car count and a total price. Tapping the car-type field opens a
 * CarTypePopView, which is created on first use and reused afterwards. Its selection writes the
 * length and type into bean and shows them in tv_car_type. The submit button checks the three
 * inputs in order. It toasts about the first one missing, or else copies count and price into bean
 * and returns it as the "bean" extra with RESULT_OK.
 */
package com.tortavo.common.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarTypePopView;

// 方案设计
public class CarrierBaojia2Activity extends BaseActivity {
    @BindView(R.id.et_car_type)
    TextView tv_car_type;        // 车长车型
    @OnClick(R.id.et_car_type)
    public void et_car_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // The popup is built once. Its listener writes into the bean field, so a later pick
        // overwrites the length and type from an earlier one.
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean bean1, DictBean bean2) {
                    bean.setCar_length(bean2.getLabel());
                    bean.setCar_type(bean1.getLabel());
                    // The displayed text is the length label followed directly by the type label,
                    // with no separator, while bean keeps the two apart.
                    tv_car_type.setText(bean2.getLabel() + bean1.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }
    CarTypePopView tv_car_type_PopWindow;
    @BindView(R.id.et_car_count)
    EditText et_car_count;      // 车数
    @BindView(R.id.et_car_money)
    EditText et_car_money;      // 总价
    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The checks stop at the first failure. A false result from editTextValueIsNull is treated
        // as a missing value and produces that field's toast.
        if (!ActivityUtils.editTextValueIsNull(tv_car_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_count)) {
            ToastUtil.showToast(activity, "请输入车数");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_money)) {
            ToastUtil.showToast(activity, "请输入总价");
        } else {
            // Count and price are stored as the raw text the user typed. They are not parsed into
            // numbers here.
            bean.setCar_count(et_car_count.getText().toString());
            bean.setCar_money(et_car_money.getText().toString());
            setResult(RESULT_OK, new Intent().putExtra("bean", bean));
            finish();
        }
    }

    /**
     * One bean is kept for the life of the screen: car-type picks fill it, and submit completes it
     * and returns it.
     */
    CarrierAddBaojiaBean bean = new CarrierAddBaojiaBean();

    @Override
    public void initView() {
        topBar.setTitle("方案设计");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_baojia2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
