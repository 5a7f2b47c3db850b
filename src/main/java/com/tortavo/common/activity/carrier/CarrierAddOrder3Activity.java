/*
 * Collects the load, vehicle, price, payment split and optional driver for one sub-order, and
 * returns them to the caller as a CarrierAddOrderBean under the extra "bean". When the caller
 * passes "index" and "bean", an existing entry is edited; otherwise a new entry starts with the
 * weight passed in "weight2". The same index goes back with the result, so the caller can tell a
 * new entry from an edited one. A car-type popup and a driver picker screen write into the bean as
 * the user chooses. The submit handler copies the text fields in only after every required field
 * passes its check. Two checkboxes choose cash, oil card or both, and two text watchers keep the
 * two percentages adding up to 100.
 */
package com.tortavo.common.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.R2;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarTypePopView;

public class CarrierAddOrder3Activity extends BaseActivity {

    @BindView(R2.id.et_load_weight)
    EditText et_load_weight;
    @BindView(R2.id.et_car_type)
    TextView tv_car_type;
    @BindView(R2.id.et_car_count)
    EditText et_car_count;
    @BindView(R2.id.et_car_money)
    EditText et_car_money;
    @BindView(R2.id.cb_money_ratio)
    CheckBox cb_money_ratio;
    @BindView(R2.id.et_money_ratio)
    EditText et_money_ratio;
    @BindView(R2.id.cb_oil_card_ratio)
    CheckBox cb_oil_card_ratio;
    @BindView(R2.id.et_oil_card_ratio)
    EditText et_oil_card_ratio;
    @BindView(R2.id.et_load_tiji)
    EditText et_load_tiji;
    @BindView(R2.id.et_load_count)
    EditText et_load_count;
    @BindView(R2.id.et_sub_id)
    EditText et_sub_id;
    @BindView(R2.id.tv_choose_driver_id)
    TextView tv_choose_driver_id;
    @BindView(R2.id.tv_carrier_del)
    TextView tv_carrier_del;

    /**
     * Created on the first car-type click and reused for every later click.
     */
    CarTypePopView tv_car_type_PopWindow;
    /**
     * Replaced in initView: -1 when no "index" extra arrived, meaning a new entry; 0 or more means
     * an existing entry is being edited, and that value is echoed back with the result.
     */
    int index = 0;
    /**
     * Receives car type, length and driver as soon as they are picked, and the text fields only on
     * submit. When editing, it is replaced by the incoming bean.
     */
    CarrierAddOrderBean carrierAddOrderBean = new CarrierAddOrderBean();

    /**
     * Starting weight from "weight2", which defaults to 0. Because a double is turned into text,
     * the field then shows "0.0".
     */
    double weight2 = 0;

    @OnClick(R2.id.et_car_type)
    public void et_car_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            // The listener stores length and type separately in the bean but shows them joined
            // into one string, length first.
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean carType, DictBean carLength) {
                    carrierAddOrderBean.setCar_length(carLength.getLabel());
                    carrierAddOrderBean.setCar_type(carType.getLabel());
                    tv_car_type.setText(carLength.getLabel() + carType.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }

    @OnClick(R2.id.tv_choose_driver_id)
    public void tv_choose_driver_id(View view) {
        // Request code 1 is the code onActivityResult checks before it reads the chosen driver.
        startActivityForResult(new Intent(activity, AppointCarActivity.class), 1);
    }

    @OnClick(R2.id.tv_carrier_del)
    public void tv_carrier_del(View view) {
        tv_choose_driver_id.setText("");
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the row does not
        // shift. onActivityResult makes it visible again after a new pick.
        tv_carrier_del.setVisibility(View.INVISIBLE);
        // With both id and name set to empty strings, a later submit returns the bean with no
        // driver.
        carrierAddOrderBean.setChoose_driver_id("");
        carrierAddOrderBean.setChoose_driver_name("");
    }

    @OnClick(R2.id.tv_btn)
    public void tv_btn(View view) {
        // Checks run in screen order and stop at the first failure. Each one shows its toast when
        // editTextValueIsNull returns false for that field. Nothing is saved or returned until all
        // seven pass, and the car-type TextView is checked the same way as the edit fields.
        if (!ActivityUtils.editTextValueIsNull(et_load_weight)) {
            ToastUtil.showToast(activity, "请输入总重量");
        } else if (!ActivityUtils.editTextValueIsNull(et_load_tiji)) {
            ToastUtil.showToast(activity, "请输入总体积");
        } else if (!ActivityUtils.editTextValueIsNull(et_load_count)) {
            ToastUtil.showToast(activity, "请输入总件数");
        } else if (!ActivityUtils.editTextValueIsNull(et_sub_id)) {
            ToastUtil.showToast(activity, "请输入子订单号");
        } else if (!ActivityUtils.editTextValueIsNull(tv_car_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_count)) {
            ToastUtil.showToast(activity, "请输入车数");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_money)) {
            ToastUtil.showToast(activity, "请输入总价");
        } else {
            // Text reaches the bean only here. Leaving through the back button finishes without
            // setResult, so the caller gets no bean.
            carrierAddOrderBean.setLoad_weight(et_load_weight.getText().toString());

            carrierAddOrderBean.setCar_count(et_car_count.getText().toString());
            carrierAddOrderBean.setExpected_load_money(et_car_money.getText().toString());
            // Both ratios are stored whatever the boxes say, because the listeners have already
            // set the unused side. For example, cash only gives 100 for cash and 0 for oil.
            carrierAddOrderBean.setMoney_ratio(et_money_ratio.getText().toString());
            carrierAddOrderBean.setCustomize_order_no(et_sub_id.getText().toString());
            carrierAddOrderBean.setLoad_volume(et_load_tiji.getText().toString());
            carrierAddOrderBean.setLoad_count(et_load_count.getText().toString());

            // Pay mode codes are "2" for both boxes, "1" for oil card only and "0" for cash only.
            // The checkbox listeners re-check a box whenever both would end up cleared, so one of
            // these branches matches.
            if (cb_oil_card_ratio.isChecked() && cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("2");
            } else if (cb_oil_card_ratio.isChecked() && !cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("1");
            } else if (!cb_oil_card_ratio.isChecked() && cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("0");
            }
            carrierAddOrderBean.setOil_card_ratio(et_oil_card_ratio.getText().toString());


            // The index goes back unchanged, -1 for a new entry.
            setResult(RESULT_OK, new Intent()
                    .putExtra("bean", carrierAddOrderBean)
                    .putExtra("index", index));
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // Car count is fixed at 1 and locked. An edited bean can still put its stored count into
        // the field below, and the field stays disabled.
        et_car_count.setText("1");
        et_car_count.setEnabled(false);

        weight2 = getIntent().getDoubleExtra("weight2", 0);
        // Filled before the edit branch, which overwrites it with the stored weight when an entry
        // is being edited.
        et_load_weight.setText(weight2 + "");

        // getIntExtra falls back to -1, so a missing extra means a new entry.
        index = getIntent().getIntExtra("index", -1);
        if (index > -1) {
            // The incoming bean replaces the fresh one. Values with no field of their own, such as
            // the driver id, car length and car type, are therefore kept in the result.
            carrierAddOrderBean = (CarrierAddOrderBean) getIntent().getSerializableExtra("bean");

            et_load_weight.setText(carrierAddOrderBean.getLoad_weight() + "");
            et_load_tiji.setText(carrierAddOrderBean.getLoad_volume() + "");
            et_load_count.setText(carrierAddOrderBean.getLoad_count() + "");
            et_sub_id.setText(carrierAddOrderBean.getCustomize_order_no() + "");
            tv_car_type.setText(carrierAddOrderBean.getCar_length() + carrierAddOrderBean.getCar_type());
            et_car_count.setText(carrierAddOrderBean.getCar_count() + "");
            et_car_money.setText(carrierAddOrderBean.getExpected_load_money() + "");
            // The pay mode restores the boxes: "0" is cash only with oil 0, "1" is oil only with
            // cash 0, and "2" is both with their stored ratios. Neither the checkbox listeners nor
            // the text watchers are attached yet, so these calls do not rewrite the ratios.
            if ("0".equals(carrierAddOrderBean.getPay_mode())) {
                et_money_ratio.setText(carrierAddOrderBean.getMoney_ratio() + "");
                et_oil_card_ratio.setText("0");
                cb_money_ratio.setChecked(true);
                cb_oil_card_ratio.setChecked(false);
            } else if ("1".equals(carrierAddOrderBean.getPay_mode())) {
                et_money_ratio.setText("0");
                et_oil_card_ratio.setText(carrierAddOrderBean.getOil_card_ratio() + "");
                cb_money_ratio.setChecked(false);
                cb_oil_card_ratio.setChecked(true);
            } else if ("2".equals(carrierAddOrderBean.getPay_mode())) {
                et_money_ratio.setText(carrierAddOrderBean.getMoney_ratio() + "");
                et_oil_card_ratio.setText(carrierAddOrderBean.getOil_card_ratio() + "");
                cb_money_ratio.setChecked(true);
                cb_oil_card_ratio.setChecked(true);
            }
            // Only the driver name is shown; the id stays in the bean.
            tv_choose_driver_id.setText(carrierAddOrderBean.getChoose_driver_name());
        }

        // Cash box. Checking it while oil is checked starts a 0/100 split with both ratio fields
        // editable. Checking it alone sets 100/0 and locks both fields. Unchecking it while oil is
        // on sets 0/100, locked. Unchecking it while oil is off re-checks it, which runs this
        // listener again with b true, so at least one box stays checked.
        cb_money_ratio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (cb_oil_card_ratio.isChecked()) {
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(true);
                        et_oil_card_ratio.setEnabled(true);
                    } else {
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }
                } else {
                    if (cb_oil_card_ratio.isChecked()) {
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    } else {
                        cb_money_ratio.setChecked(true);
                    }
                }
            }
        });
        // Oil-card box, mirroring the cash box (splits are cash/oil). Checking it while cash is on
        // gives 100/0, editable. Checking it alone gives 0/100, locked. Unchecking it leaves 100/0
        // locked, or re-checks itself if cash is also off.
        cb_oil_card_ratio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (cb_money_ratio.isChecked()) {
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(true);
                        et_oil_card_ratio.setEnabled(true);
                    } else {
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }
                } else {
                    if (cb_money_ratio.isChecked()) {
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    } else {
                        cb_oil_card_ratio.setChecked(true);
                    }
                }
            }
        });

        // Every setText in these watchers fires the other field's watcher. That watcher returns
        // early once the two values add up to 100, and this is what stops the pair from updating
        // each other without end.
        et_money_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                    // Example: typing 30 while oil shows 100 gives a sum of 130, and 30 is not
                    // over 100, so oil becomes 70. The oil watcher then sees 70 + 30 = 100 and
                    // returns.
                    int serviceCharge = Integer.parseInt(et_money_ratio.getText().toString());
                    if (ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                        int count = Integer.parseInt(et_oil_card_ratio.getText().toString());
                        if (serviceCharge + count == 100) {
                            return;
                        }
                    }
                    // Values over 100 are capped. Typing 150 resets cash to 100 and oil to 0.
                    if (serviceCharge > 100) {
                        et_money_ratio.setText(100 + "");
                        et_oil_card_ratio.setText( 0 +"");
                    } else {
                        et_oil_card_ratio.setText("" + (100 - serviceCharge));
                    }
                } else {
                    // An emptied cash field becomes 0, and oil takes the full 100.
                    et_money_ratio.setText("0");
                    et_oil_card_ratio.setText("100");
                }
            }
        });
        et_oil_card_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the cash watcher with the roles swapped. An empty oil field
                // becomes 0 with cash 100; an oil value over 100 becomes 100 with cash 0;
                // otherwise cash gets 100 minus the oil value.
                if (ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                    int serviceCharge = Integer.parseInt(et_oil_card_ratio.getText().toString());
                    if (ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                        int count = Integer.parseInt(et_money_ratio.getText().toString());
                        if (serviceCharge + count == 100) {
                            return;
                        }
                    }
                    if (serviceCharge > 100) {
                        et_oil_card_ratio.setText(100 + "");
                        et_money_ratio.setText(0 + "");
                    } else {
                        et_money_ratio.setText("" + (100 - serviceCharge));
                    }
                } else {
                    et_oil_card_ratio.setText("0");
                    et_money_ratio.setText("100");
                }
            }
        });
        // Runs after the listeners are attached, and only while oil is unchecked: the money
        // listener then gives the default 100/0 split. A restored oil-card-only or mixed entry
        // keeps its boxes and ratios.
        if (!cb_oil_card_ratio.isChecked()) {
            cb_money_ratio.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //操作成功
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Reached only for request code 1 with RESULT_OK, so a cancelled pick keeps the
            // current driver. The id and name are stored apart, and only the name is shown.
            CarrierFindCarBean carrierFindCarBean = (CarrierFindCarBean) data.getSerializableExtra("bean");
            tv_choose_driver_id.setText(carrierFindCarBean.getUser_name() + "");
            carrierAddOrderBean.setChoose_driver_id(carrierFindCarBean.getId());
            carrierAddOrderBean.setChoose_driver_name(carrierFindCarBean.getUser_name());
            // Shows the delete button again after tv_carrier_del hid it.
            tv_carrier_del.setVisibility(View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_add_order3;
    }

}
