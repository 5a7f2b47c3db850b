/*
 * Collects one sub-order's cargo, vehicle, price, payment split and optional assigned driver into
 * a CarrierAddOrderBean and returns it to the calling screen. initView either starts a blank form
 * or, when the intent carries an index of 0 or more, refills the form from the intent's bean. It
 * then attaches checkbox and text listeners that keep the cash and oil card percentages summing to
 * 100. The car type popup and the driver picker (request code 1, answered in onActivityResult)
 * write straight into the shared bean. tv_btn validates the inputs, copies the remaining fields
 * in, and finishes with the bean and the same index.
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

public class CarrierAddSubOrder2Activity extends BaseActivity {

    @BindView(R.id.et_load_weight)
    EditText et_load_weight;//总重量(吨)
    @BindView(R.id.et_car_type)
    TextView tv_car_type;//车长 车类
    @BindView(R.id.et_car_count)
    EditText et_car_count;//车数
    @BindView(R.id.et_car_money)
    EditText et_car_money;//总价
    @BindView(R.id.cb_money_ratio)
    CheckBox cb_money_ratio;//现金
    @BindView(R.id.et_money_ratio)
    EditText et_money_ratio;//现金比例
    @BindView(R.id.cb_oil_card_ratio)
    CheckBox cb_oil_card_ratio;//油卡
    @BindView(R.id.et_oil_card_ratio)
    EditText et_oil_card_ratio;//油卡比例
    @BindView(R.id.et_sub_id)
    EditText et_sub_id;//子订单号
    @BindView(R.id.et_load_tiji)
    EditText et_load_tiji;//体积
    @BindView(R.id.et_load_count)
    EditText et_load_count;//件数
    @BindView(R.id.tv_choose_driver_id)
    TextView tv_choose_driver_id;//指定司机
    @BindView(R.id.tv_carrier_del)
    TextView tv_carrier_del;//删除指定司机

    /**
     * Created on the first car type tap and reused afterwards, so later taps show the same popup
     * instance.
     */
    CarTypePopView tv_car_type_PopWindow;
    /**
     * Holds -1 for a new sub-order, otherwise the position passed in by the caller; it is returned
     * unchanged in the result intent.
     */
    int index=0;

    /**
     * Shared state for the whole screen: the popup callback, the driver picker result and the
     * delete button write into it as the user acts, and tv_btn fills in the remaining fields at
     * submit. In edit mode initView replaces this instance with the bean from the intent.
     */
    CarrierAddOrderBean carrierAddOrderBean=new CarrierAddOrderBean();

    @OnClick(R.id.et_car_type)
    public void et_car_type(View v){
        // Hides the soft keyboard first so it is not left open over the popup.
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(this.getActivity(), "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean trainTypeTitle, DictBean trainNumber) {
                    // trainNumber supplies the car length label and trainTypeTitle the car type
                    // label; the view shows length then type with no separator, the same order
                    // initView uses when restoring.
                    carrierAddOrderBean.setCar_length(trainNumber.getLabel());
                    carrierAddOrderBean.setCar_type(trainTypeTitle.getLabel());
                    tv_car_type.setText(trainNumber.getLabel() + trainTypeTitle.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_car_type);
    }
    // 指定司机 查找司机列表
    @OnClick(R.id.tv_choose_driver_id)
    public void tv_choose_driver_id(View v){
        // Request code 1 is the one onActivityResult checks before reading the chosen driver.
        startActivityForResult(new Intent(activity, AppointCarActivity.class), 1);
    }

    // 指定司机删除
    @OnClick(R.id.tv_carrier_del)
    public void tv_carrier_del(View v){
        // Clears both the shown name and the bean's driver id and name, so a submit after this
        // carries no assigned driver; INVISIBLE keeps the delete label's space in the layout.
        tv_choose_driver_id.setText("");
        tv_carrier_del.setVisibility(View.INVISIBLE);
        carrierAddOrderBean.setChoose_driver_id("");
        carrierAddOrderBean.setChoose_driver_name("");
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View v){
        // Fields are checked top to bottom and only the first failing one is reported: a prompt
        // appears when ActivityUtils.editTextValueIsNull returns false for that view. The ratios
        // and the driver are not checked here.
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
            // These fields are copied as raw text, with no number parsing. Car length, car type
            // and the driver were already put into the bean by the popup and the picker.
            carrierAddOrderBean.setLoad_weight(et_load_weight.getText().toString());//总重量
            carrierAddOrderBean.setCar_count(et_car_count.getText().toString());//车数
            carrierAddOrderBean.setExpected_load_money(et_car_money.getText().toString());//总价
            carrierAddOrderBean.setMoney_ratio(et_money_ratio.getText().toString());//现金比例
            carrierAddOrderBean.setCustomize_order_no(et_sub_id.getText().toString());//子订单id
            carrierAddOrderBean.setLoad_volume(et_load_tiji.getText().toString());//总体积
            carrierAddOrderBean.setLoad_count(et_load_count.getText().toString());//总件数

            // The checkbox listeners re-check a box when the last one is cleared, so one of these
            // branches is expected to match: both boxes give mode "2", oil card only gives "1",
            // and cash only gives "0".
            if(cb_oil_card_ratio.isChecked()&&cb_money_ratio.isChecked()){
                carrierAddOrderBean.setPay_mode("2");
            }else if(cb_oil_card_ratio.isChecked()&&!cb_money_ratio.isChecked()){
                carrierAddOrderBean.setPay_mode("1");
            }else if(!cb_oil_card_ratio.isChecked()&&cb_money_ratio.isChecked()){
                carrierAddOrderBean.setPay_mode("0");
            }
            // The oil card ratio is stored whatever the mode; in cash-only mode the listeners have
            // already set it to 0.
            carrierAddOrderBean.setOil_card_ratio( et_oil_card_ratio.getText().toString());//油卡比例
            // The caller receives the filled bean under "bean" and the original index under
            // "index", which is -1 for a new sub-order.
            setResult(RESULT_OK, new Intent().putExtra("bean",carrierAddOrderBean).putExtra("index",index));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_add_order3;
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
        // Car count is fixed at 1 and cannot be edited; in edit mode the restored count replaces
        // this text, but the field stays disabled.
        et_car_count.setText("1");
        et_car_count.setEnabled(false);
        //-1是初次进入   不是-1 是订单修改进入
        index=getIntent().getIntExtra("index",-1);
        // Everything restored here runs before the listeners below are attached, so setting text
        // and check states does not trigger the ratio rebalancing or the checkbox defaults.
        if(index>-1){
            // The bean from the intent replaces the fresh one, so later choices and the final
            // result are written into this object.
            carrierAddOrderBean= (CarrierAddOrderBean) getIntent().getSerializableExtra("bean");
            et_load_weight.setText(""+carrierAddOrderBean.getLoad_weight());//总重量
            tv_car_type.setText(carrierAddOrderBean.getCar_length()+carrierAddOrderBean.getCar_type());//车长车类
            et_car_count.setText(""+carrierAddOrderBean.getCar_count());//车数
            et_car_money.setText(""+carrierAddOrderBean.getExpected_load_money());//总价
            et_sub_id.setText(""+carrierAddOrderBean.getCustomize_order_no());//子订单id
            et_load_tiji.setText(""+carrierAddOrderBean.getLoad_volume());//总体积
            et_load_count.setText(""+carrierAddOrderBean.getLoad_count());//总件数
            // In cash-only mode the oil field is shown as 0, in oil-only mode the cash field is 0,
            // and mode "2" restores both stored ratios.
            if("0".equals(carrierAddOrderBean.getPay_mode())){
                et_money_ratio.setText(""+carrierAddOrderBean.getMoney_ratio());//现金比例
                et_oil_card_ratio.setText("0");//油卡比例
                cb_money_ratio.setChecked(true);
                cb_oil_card_ratio.setChecked(false);
            }else if("1".equals(carrierAddOrderBean.getPay_mode())){
                et_money_ratio.setText("0");//现金比例
                et_oil_card_ratio.setText(""+carrierAddOrderBean.getOil_card_ratio());//油卡比例
                cb_money_ratio.setChecked(false);
                cb_oil_card_ratio.setChecked(true);
            }else if("2".equals(carrierAddOrderBean.getPay_mode())){
                et_money_ratio.setText(""+carrierAddOrderBean.getMoney_ratio());//现金比例
                et_oil_card_ratio.setText(""+carrierAddOrderBean.getOil_card_ratio());//油卡比例
                cb_money_ratio.setChecked(true);
                cb_oil_card_ratio.setChecked(true);
            }
            tv_choose_driver_id.setText(carrierAddOrderBean.getChoose_driver_name());//指定司机
        }

        // Checking cash while oil card is checked gives 0 cash and 100 oil, with both fields
        // editable so the user can set a split. Checking cash alone gives 100/0, locked.
        // Unchecking cash leaves oil at 100, locked. If oil is not checked either, cash is
        // re-checked, which re-enters this listener with isChecked true and gives 100/0.
        cb_money_ratio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(cb_oil_card_ratio.isChecked()){
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(true);
                        et_oil_card_ratio.setEnabled(true);
                    }else{
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }
                }else{
                    if(cb_oil_card_ratio.isChecked()){
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }else{
                        cb_money_ratio.setChecked(true);
                    }
                }
            }
        });
        // Mirrors the cash listener with the roles swapped, except that when both boxes end up
        // checked the default is 100 cash and 0 oil card, the reverse of the cash listener's
        // split. Unchecking oil while cash is also unchecked re-checks oil.
        cb_oil_card_ratio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(cb_money_ratio.isChecked()){
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(true);
                        et_oil_card_ratio.setEnabled(true);
                    }else{
                        et_money_ratio.setText("0");
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }
                }else{
                    if(cb_money_ratio.isChecked()){
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText("0");
                        et_money_ratio.setEnabled(false);
                        et_oil_card_ratio.setEnabled(false);
                    }else{
                        cb_oil_card_ratio.setChecked(true);
                    }
                }
            }
        });
        // Keeps oil card at 100 minus cash. For example, typing 30 sets oil to 70; that fires the
        // oil watcher, which sees 30 + 70 = 100 and returns, ending the exchange between the two
        // watchers.
        et_money_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // When the helper returns false for the cash field, cash is reset to 0 and oil to
                // 100.
                if (!ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                    et_money_ratio.setText("0");
                    et_oil_card_ratio.setText("100");
                }else{
                    // The cash text is parsed as a whole-number percentage.
                    int m=Integer.parseInt(et_money_ratio.getText().toString());
                    // The early return applies only when the oil field also yields a number and
                    // the pair already sums to 100.
                    if (ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                        int k=Integer.parseInt(et_oil_card_ratio.getText().toString());
                        if(m+k==100){
                            return;
                        }
                    }
                    // Values above 100 are clamped: 150 becomes 100 cash and 0 oil card, and the
                    // setText calls fire both watchers again until the pair sums to 100.
                    if(m>100){
                        et_money_ratio.setText("100");
                        et_oil_card_ratio.setText((100-100)+"");
                    }else{
                        et_oil_card_ratio.setText((100-m)+"");
                    }
                }
            }
        });
        // Applies the same rules with the roles swapped: typing 40 into oil card sets cash to 60,
        // and a value above 100 becomes 100 oil card and 0 cash.
        et_oil_card_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // When the helper returns false for the oil field, oil is reset to 0 and cash to
                // 100.
                if (!ActivityUtils.editTextValueIsNull(et_oil_card_ratio)) {
                    et_oil_card_ratio.setText("0");
                    et_money_ratio.setText("100");
                }else{
                    int k=Integer.parseInt(et_oil_card_ratio.getText().toString());
                    if (ActivityUtils.editTextValueIsNull(et_money_ratio)) {
                        int m=Integer.parseInt(et_money_ratio.getText().toString());
                        if(m+k==100){
                            return;
                        }
                    }
                    if(k>100){
                        et_oil_card_ratio.setText("100");
                        et_money_ratio.setText((100-100)+"");
                    }else{
                        et_money_ratio.setText((100-k)+"");
                    }
                }
            }
        });
        // This fires the listener only if the box is still unchecked. On first entry that sets 100
        // cash and 0 oil card, both locked. It is skipped when the oil card box is already
        // checked, so pay_mode "1" keeps its restored ratios.
        if(!cb_oil_card_ratio.isChecked()){
            cb_money_ratio.setChecked(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 is handled; a cancelled pick leaves the current
        // driver unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The picker returns a CarrierFindCarBean under "bean". Its id and user name go into
            // the order bean, and the delete label is shown so the assignment can be cleared.
            CarrierFindCarBean carrierFindCarBean= (CarrierFindCarBean) data.getSerializableExtra("bean");
            tv_choose_driver_id.setText(""+carrierFindCarBean.getUser_name());
            carrierAddOrderBean.setChoose_driver_id(carrierFindCarBean.getId());
            carrierAddOrderBean.setChoose_driver_name(carrierFindCarBean.getUser_name());
            tv_carrier_del.setVisibility(View.VISIBLE);
        }
        // The result is passed on to the superclass whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
