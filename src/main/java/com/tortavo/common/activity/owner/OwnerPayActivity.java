/*
 * Pays the advance, and any insurance premium, for a ZhongbiaoBean passed in the intent extra
 * "bean". initView reads the bean, shows the total in tv_1 and a breakdown in tv_2, and loads the
 * request parameters. pay() then sends requestBean through the presenter. The presenter answers in
 * loadDataSuccess, which updates the balance and then either finishes at once or hands off to
 * alipay, depending on the checked payment button.
 */
package com.tortavo.common.activity.owner;

import com.tortavo.common.R;
import com.tortavo.common.activity.common.PayActivity;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.presenter.owner.OwnerPayPresenter;
import com.tortavo.common.presenter.owner.OwnerPayPresenterImpl;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerPayView;

import org.greenrobot.eventbus.EventBus;

public class OwnerPayActivity extends PayActivity implements OwnerPayView {
    OwnerPayPresenter payPresenter;
    ZhongbiaoBean zhongbiaoBean;


    @Override
    public void pay() {
        payPresenter.pay(requestBean, true);
    }

    @Override
    public void initView() {
        // The bean is read before super.initView, and the presenter is created after it, so pay()
        // needs initView to have run first.
        zhongbiaoBean = (ZhongbiaoBean) getIntent().getSerializableExtra("bean");
        super.initView();
        payPresenter = new OwnerPayPresenterImpl(this, activity);

        String tip = "";

        if (zhongbiaoBean.getIf_insurance() != null && "1".equals(zhongbiaoBean.getIf_insurance())) {
            tip = "保费：￥" + zhongbiaoBean.getInsurance_money_pay() + "(保额￥" + zhongbiaoBean.getInsurance_money() + "的"
                    + zhongbiaoBean.getInsurance_money_ratio() + "%)\n";

            // Only a bad premium value is caught here, and it counts as 0; the advance is parsed
            // without a guard. If the two values parse to 300 and 1500, tv_1 shows "￥1800.0",
            // since a double is concatenated.
            double feif = 0;
            try {
                feif = StringUtils.removeNullToDouble(zhongbiaoBean.getInsurance_money_pay());
            } catch (Exception e) {

            }

            double money = feif + StringUtils.removeNullToDouble(zhongbiaoBean.getAdvance_money());
            tv_1.setText("￥" + money);

            requestBean.addParams("insurance_money", zhongbiaoBean.getInsurance_money());
            requestBean.addParams("insurance_money_ratio", zhongbiaoBean.getInsurance_money_ratio());

        } else {
            // Without insurance, the advance string is shown exactly as stored, not reformatted as
            // a number.
            tv_1.setText("￥" + zhongbiaoBean.getAdvance_money());
        }

        // The advance line is appended in both cases. It follows the premium line only when
        // insurance is on.
        tip += "预付款：￥" + zhongbiaoBean.getAdvance_money() + "(运费￥" + zhongbiaoBean.getFinal_money() + "的" + zhongbiaoBean.getRatio() + "%)";
        tv_2.setText(tip);

        // The premium sent (0 without insurance) is recomputed from the amount and the ratio, not taken from
        // getInsurance_money_pay(). For example, 10000 × 3 / 100 = 300.0. Empty values count as 0,
        // but non-numeric text makes parseFloat throw.
        float insurance_money = Float.parseFloat(StringUtils.isEmpty(zhongbiaoBean.getInsurance_money()) ? "0" : zhongbiaoBean.getInsurance_money());
        float insurance_rate = Float.parseFloat(StringUtils.isEmpty(zhongbiaoBean.getInsurance_money_ratio()) ? "0" : zhongbiaoBean.getInsurance_money_ratio());
        float insurance_money_pay = "1".equals(zhongbiaoBean.getIf_insurance()) ? insurance_money * insurance_rate / 100.0f : 0;

        requestBean.addParams("insurance_money_pay", insurance_money_pay);

        requestBean.addParams("advance_money", zhongbiaoBean.getAdvance_money());

        requestBean.addParams("total_order_id", zhongbiaoBean.getOrder_id());

    }

    @Override
    public void paySuccess() {
        ToastUtil.showToast(activity, "支付成功");
        // Posting an empty MessageEvent on the default bus lets any subscriber for MessageEvent
        // react to the finished payment before the screen closes.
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

        // With rb1 the payment completes at once. With rb2, getVar_String goes to alipay. With
        // neither checked, only the balance is updated.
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
