/*
 * Lets a carrier enter one order's load weight, car length and type, car count, total price,
 * payment split and an optional driver, then returns them to the caller in a CarrierAddOrderBean.
 * initView fills the form from the intent, either only the "weight2" value for a new order or a
 * whole saved bean when "index" is above -1, and then installs the listeners. Two checkboxes and
 * two text watchers keep the cash and oil card percentages summing to 100. The car type comes from
 * a CarTypePopView and the driver from AppointCarActivity. tv_btn checks the required fields,
 * writes them into the bean, and finishes with RESULT_OK, the bean and the index.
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
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarTypePopView;

/**
 * 发布订单，输入总重量
 */

public class CarrierAddOrder2Activity extends BaseActivity {
    @BindView(R.id.et_load_weight)
    EditText et_load_weight;
    @BindView(R.id.et_car_type)
    TextView tv_car_type;
    @BindView(R.id.et_car_count)
    EditText et_car_count;

    @BindView(R.id.et_car_money)
    EditText et_car_money;

    @BindView(R.id.cb_money_ratio)
    CheckBox cb_money_ratio;
    @BindView(R.id.et_money_ratio)
    EditText et_money_ratio;

    @BindView(R.id.cb_oil_card_ratio)
    CheckBox cb_oil_card_ratio;
    @BindView(R.id.et_oil_card_ratio)
    EditText et_oil_card_ratio;

    @BindView(R.id.tv_choose_driver_id)
    TextView tv_choose_driver_id;
    @BindView(R.id.tv_carrier_del)
    TextView tv_carrier_del;

    /**
     * Set from the "index" extra in initView, with -1 when the extra is missing. It is sent back
     * unchanged in the result, so a value of -1 marks a new entry.
     */
    int index = 0;
    /**
     * Collects the car type and driver as they are picked and the typed values on submit. In edit
     * mode it is replaced by the bean passed in the intent.
     */
    CarrierAddOrderBean carrierAddOrderBean = new CarrierAddOrderBean();

    /**
     * Created on the first tap on the car type field and reused for later taps, so the same
     * listener keeps writing into carrierAddOrderBean.
     */
    CarTypePopView tv_car_type_PopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_add_order2;
    }

    /**
     * Read from the intent and shown as text in the weight field. For example 12.5 shows "12.5",
     * and a missing extra gives 0 and shows "0.0".
     */
    double weight2 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.et_car_type)
    public void et_car_type(View view) {
        // Hides the soft keyboard before the popup is anchored under the car type field.
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean chepaiBean, DictBean chexingBean) {
                    // The length is taken from chexingBean and the type from chepaiBean. The field
                    // shows length then type, the same order initView uses when it restores a
                    // saved bean.
                    carrierAddOrderBean.setCar_length(chexingBean.getLabel());
                    carrierAddOrderBean.setCar_type(chepaiBean.getLabel());
                    tv_car_type.setText(chexingBean.getLabel() + chepaiBean.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }

    @OnClick(R.id.tv_choose_driver_id)
    public void tv_choose_driver_id(View view) {
        Intent mIntent = new Intent(activity, AppointCarActivity.class);
        // Request code 1 is the only code onActivityResult handles.
        startActivityForResult(mIntent, 1);
    }

    @OnClick(R.id.tv_carrier_del)
    public void tv_carrier_del(View view) {
        // Reverses what onActivityResult sets: the shown name, the bean's driver id and name, and
        // the delete button's visibility.
        tv_choose_driver_id.setText("");
        tv_carrier_del.setVisibility(View.INVISIBLE);
        carrierAddOrderBean.setChoose_driver_id("");
        carrierAddOrderBean.setChoose_driver_name("");
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Checks run in order and the first one that fails shows its prompt and stops submission.
        // A false result from editTextValueIsNull is treated as missing input. The ratio fields
        // are not checked here.
        if (!ActivityUtils.editTextValueIsNull(et_load_weight)) {
            ToastUtil.showToast(activity, "请输入总重量");
        } else if (!ActivityUtils.editTextValueIsNull(tv_car_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_count)) {
            ToastUtil.showToast(activity, "请输入车数");
        } else if (!ActivityUtils.editTextValueIsNull(et_car_money)) {
            ToastUtil.showToast(activity, "请输入总价");
        } else {
            carrierAddOrderBean.setLoad_weight(et_load_weight.getText().toString());
            carrierAddOrderBean.setCar_count(et_car_count.getText().toString());
            carrierAddOrderBean.setExpected_load_money(et_car_money.getText().toString());
            carrierAddOrderBean.setMoney_ratio(et_money_ratio.getText().toString());
            // Both boxes checked gives "2", oil card only gives "1", cash only gives "0". The
            // checkbox listeners re-check a box whenever both would end up unchecked, so one of
            // these branches normally applies.
            if (cb_oil_card_ratio.isChecked() && cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("2");
            } else if (cb_oil_card_ratio.isChecked() && !cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("1");
            } else if (!cb_oil_card_ratio.isChecked() && cb_money_ratio.isChecked()) {
                carrierAddOrderBean.setPay_mode("0");
            }

            // Both ratios are stored whatever the mode. The unselected side holds the "0" or "100"
            // set by the listeners.
            carrierAddOrderBean.setOil_card_ratio(et_oil_card_ratio.getText().toString());
            // The caller receives the bean under "bean" and the index it passed in under "index".
            setResult(RESULT_OK, new Intent().putExtra("bean", carrierAddOrderBean).putExtra("index", index));
            finish();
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
        // The count starts at 1 and cannot be edited, so the count check passes unless edit mode
        // restores an empty count.
        et_car_count.setText("1");
        et_car_count.setEnabled(false);
        weight2 = getIntent().getDoubleExtra("weight2", 0);
        et_load_weight.setText(weight2 + "");

        index = getIntent().getIntExtra("index", -1);
        // Edit mode: the passed bean becomes the working bean, and every field is restored from it
        // before any listener exists.
        if (index > -1) {
            carrierAddOrderBean = (CarrierAddOrderBean) getIntent().getSerializableExtra("bean");

            et_load_weight.setText(carrierAddOrderBean.getLoad_weight() + "");
            tv_car_type.setText(carrierAddOrderBean.getCar_length() + carrierAddOrderBean.getCar_type());
            et_car_count.setText(carrierAddOrderBean.getCar_count() + "");
            et_car_money.setText(carrierAddOrderBean.getExpected_load_money() + "");


            // The checkbox and text listeners are added only after this block, so these setText
            // and setChecked calls restore the saved split without triggering the automatic 0/100
            // adjustments.
            if ("0".equals(carrierAddOrderBean.getPay_mode())) {
                et_money_ratio.setText(carrierAddOrderBean.getMoney_ratio() + "");
                et_oil_card_ratio.setText("" + "0");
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

            // Only the name is shown; the delete button's visibility is not changed here.
            tv_choose_driver_id.setText(carrierAddOrderBean.getChoose_driver_name());
        }

        // With oil card also checked, checking cash starts an editable split at 0/100. Checking
        // cash alone locks 100/0. Unchecking cash while oil card is on locks 0/100, and unchecking
        // it while oil card is off re-checks cash, so at least one box stays checked.
        cb_money_ratio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each setText below also fires the text watchers. Because every pair set here
                // sums to 100, those watchers return early and leave the values alone.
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
        // Mirrors the cash listener. Checking oil card while cash is on starts an editable split
        // at 100/0, oil card alone locks 0/100, and unchecking the last box re-checks it.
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
        // Keeps cash plus oil card at 100. An empty cash field resets to 0/100. Otherwise
        // Integer.parseInt reads the number and the oil card field is set to 100 minus it.
        et_money_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                    et_money_ratio.setText("0");
                    et_oil_card_ratio.setText("100");
                } else {
                    int num = Integer.parseInt(et_money_ratio.getText().toString());
                    if (ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                        int oil = Integer.parseInt(et_oil_card_ratio.getText().toString());
                        // Each setText fires the other field's watcher, and this early return ends
                        // the exchange. For example, typing 30 sets oil card to 70, whose watcher
                        // sees 70 + 30 = 100 and stops.
                        if (num + oil == 100) return;
                    }
                    // Values above 100 are clamped. For example, 150 becomes cash 100 and oil card
                    // 0.
                    if (num > 100) {
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText(0 + "");
                    } else {
                        et_oil_card_ratio.setText((100 - num) + "");
                    }
                }
            }
        });
        // Same rule with the roles swapped: an empty oil card field resets to oil card 0 and cash
        // 100, and otherwise cash becomes 100 minus the oil card value.
        et_oil_card_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                    et_oil_card_ratio.setText("0");
                    et_money_ratio.setText("100");
                } else {
                    int num = Integer.parseInt(et_oil_card_ratio.getText().toString());
                    if (ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                        int money = Integer.parseInt(et_money_ratio.getText().toString());
                        if (money + num == 100) return;
                    }
                    if (num > 100) {
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setText(0 + "");
                    } else {
                        et_money_ratio.setText((100 - num) + "");
                    }
                }
            }
        });
        // Runs after all listeners are in place, and fires only if the box is not already checked.
        // In edit mode it is skipped when oil card is already checked, so a restored pay mode is
        // kept. If it fires while oil card is off, it sets money to 100 and oil card to 0 and locks
        // both.
        if (!cb_oil_card_ratio.isChecked()) {
            cb_money_ratio.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 is used. The picked CarrierFindCarBean under "bean"
        // supplies the shown user name and the bean's driver id and name, and it reveals the
        // delete button.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                CarrierFindCarBean bean = (CarrierFindCarBean) data.getSerializableExtra("bean");
                tv_choose_driver_id.setText("" + bean.getUser_name());
                carrierAddOrderBean.setChoose_driver_id(bean.getId());
                carrierAddOrderBean.setChoose_driver_name(bean.getUser_name());
                tv_carrier_del.setVisibility(View.VISIBLE);
            }
        }
        // super is called for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
