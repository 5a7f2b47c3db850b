/*
 * Pays a deposit through the shared payment screen it extends, in one of two modes chosen by the
 * boolean intent extra "isBig". In the "isBig" mode it pays a combined total under total_order_id;
 * otherwise it pays a single sub-order. initView reads the amount and order id for that mode, sets
 * money, fills requestBean and shows the amount, and pay then calls the matching presenter method.
 * Either result callback refreshes the balance, then finishes at once or hands a returned string
 * to alipay, depending on which payment radio button is checked.
 */
package com.tortavo.common.activity.carrier;

import com.tortavo.common.R;
import com.tortavo.common.activity.common.PayActivity;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.presenter.carrier.CarrierPayPresenter;
import com.tortavo.common.presenter.carrier.CarrierPayPresenterImpl;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierPayView;

import org.greenrobot.eventbus.EventBus;

public class CarrierPayActivity extends PayActivity implements CarrierPayView {

    CarrierPayPresenter payPresenter;

    @Override
    public void pay() {
        // The same "isBig" flag read in initView picks the presenter call, so the parameters
        // already put in requestBean always match the call made here.
        if (getIntent().getBooleanExtra("isBig", false)) {
            payPresenter.payAll(requestBean, true);
        } else {
            payPresenter.pay(requestBean, true);
        }
    }

    String total_deposit_money = "";
    String total_order_id = "";

    String sub_order_id = "";
    String deposit_money = "";

    @Override
    public void initView() {
        topBar.setTitle("支付保证金");
        payPresenter = new CarrierPayPresenterImpl(this, activity);
        super.initView();
        if (getIntent().getBooleanExtra("isBig", false)) {
            total_deposit_money = getIntent().getStringExtra("total_deposit_money");
            // A missing or empty amount gives money 0; any other text is converted by
            // StringUtils.removeNullToDouble.
            if (total_deposit_money == null || "".equals(total_deposit_money)) {
                money = 0;
            } else {
                money = StringUtils.removeNullToDouble(total_deposit_money);
            }
            total_order_id = getIntent().getStringExtra("total_order_id");
            // The raw strings from the intent are sent, not the converted money value.
            requestBean.addParams("total_deposit_money", total_deposit_money);
            requestBean.addParams("total_order_id", total_order_id);
            tv_1.setText("￥" + total_deposit_money);
        } else {
            sub_order_id = getIntent().getStringExtra("sub_order_id");
            deposit_money = getIntent().getStringExtra("deposit_money");
            // Same null or empty handling as the combined branch, applied to the single sub-order
            // amount.
            if (deposit_money == null || "".equals(deposit_money)) {
                money = 0;
            } else {
                money = StringUtils.removeNullToDouble(deposit_money);
            }
            requestBean.addParams("sub_order_id", sub_order_id);
            requestBean.addParams("deposit_money", deposit_money);
            tv_1.setText("￥" + deposit_money);
        }
        // tv_2 is cleared because this screen shows only the amount line.
        tv_2.setText("");
    }

    @Override
    public void paySuccess() {
        ToastUtil.showToast(activity, "支付成功");
        // Posts a MessageEvent with empty text on the default EventBus so subscribers elsewhere
        // can react to the payment before this screen closes.
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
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
    public void loadDataSuccess(PayBean tData) {
        // The balance is refreshed in every case; if neither rb1 nor rb2 is checked, nothing else
        // happens.
        upateBalance(tData.getBalance());
        // rb1 is treated as complete once the call succeeds, while rb2 passes the returned string
        // to alipay to continue the payment there.
        if (rg.getCheckedRadioButtonId() == R.id.rb1) {
            paySuccess();
        } else if (rg.getCheckedRadioButtonId() == R.id.rb2) {
            alipay(tData.getVar_String());
        }
    }

    @Override
    public void payAll(PayBean payBean) {
        upateBalance(payBean.getBalance());
        if (rg.getCheckedRadioButtonId() == R.id.rb1) {
            paySuccess();
        } else if (rg.getCheckedRadioButtonId() == R.id.rb2) {
            alipay(payBean.getVar_String());
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
