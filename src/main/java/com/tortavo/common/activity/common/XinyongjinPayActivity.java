/*
 * Pays a stored credit amount through the pay screen inherited from PayActivity. The amount comes
 * from SPUtils under a key picked by MainApplication.getUserType(): "carrier_credit_money" when
 * the type is "1", otherwise "drvier_credit_money", with "0.0" as the default. initView shows it
 * in tv_1, and pay() sends it as the "money" param to payCarrier or payCar. The presenter answers
 * through the XinyongjinView callbacks, where loadDataSuccess updates the balance and then either
 * finishes or starts alipay, depending on the checked radio button.
 */
package com.tortavo.common.activity.common;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.presenter.common.XinyongjinPresenter;
import com.tortavo.common.presenter.common.XinyongjinPresenterImpl;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.XinyongjinView;

import org.greenrobot.eventbus.EventBus;

public class XinyongjinPayActivity extends PayActivity implements XinyongjinView {
    XinyongjinPresenter payPresenter;

    @Override
    public void pay() {
        if (MainApplication.getUserType().equals("1")) {//承运商
            requestBean.addParams("money", SPUtils.get(activity, "carrier_credit_money", "0.0"));
            payPresenter.payCarrier(requestBean, true);
        } else {
            requestBean.addParams("money", SPUtils.get(activity, "drvier_credit_money", "0.0"));
            payPresenter.payCar(requestBean, true);
        }
    }

    @Override
    public void initView() {
        // payPresenter is assigned before super.initView() so that it is already set while the
        // base class runs its own setup.
        payPresenter = new XinyongjinPresenterImpl(this, activity);
        super.initView();
        topBar.setTitle("支付信用金");
        if (MainApplication.getUserType().equals("1")) {
            tv_1.setText("￥" + SPUtils.get(activity, "carrier_credit_money", "0.0") + "");
        } else {
            tv_1.setText("￥" + SPUtils.get(activity, "drvier_credit_money", "0.0") + "");
        }
        // tv_2 is blanked because this payment has only the single amount shown in tv_1.
        tv_2.setText("");
    }

    @Override
    public void paySuccess() {
        ToastUtil.showToast(activity, "支付成功");
        // The empty MessageEvent reaches every EventBus subscriber before this screen finishes, so
        // they can react to the completed payment.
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
        upateBalance(tData.getBalance());
        // The balance is updated first in every case; if neither rb1 nor rb2 is checked, nothing
        // else happens.
        if (rg.getCheckedRadioButtonId() == R.id.rb1) {
            paySuccess();
        } else if (rg.getCheckedRadioButtonId() == R.id.rb2) {
            alipay(tData.getVar_String());
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
