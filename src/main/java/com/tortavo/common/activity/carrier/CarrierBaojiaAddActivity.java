/*
 * Submits a quote for one goods item, building on CarrierBaojiaBaseActivity, whose et_tax_rate,
 * tv_bid_money and list_add it reads. initView adds a right-hand "报价" action. That action requires
 * a tax rate and at least one sub-order, then builds the request and asks for confirmation in a
 * TipPopView before presenter.baojia runs. The presenter reports back through the
 * CarrierBaojiaView callbacks. Success toasts and finishes, and an error only toasts, so the user
 * can retry.
 */
package com.tortavo.common.activity.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierBaojiaPresenter;
import com.tortavo.common.presenter.carrier.CarrierBaojiaPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierBaojiaView;
import com.tortavo.common.widget.TipPopView;

public class CarrierBaojiaAddActivity extends CarrierBaojiaBaseActivity implements CarrierBaojiaView {
    CarrierBaojiaPresenter presenter;
    String goods_id = "";

    @Override
    public void initView() {
        // Runs the base class setup before this screen replaces the title and adds its own action.
        super.initView();
        topBar.setTitle("报价");
        topBar.setRightTxtListener("报价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ActivityUtils.editTextValueIsNull(et_tax_rate)) {
                    ToastUtil.showToast(activity, "请输入税率");
                } else if (list_add.size() == 0) {
                    ToastUtil.showToast(activity, "请添加子订单信息");
                } else {
                    // The request is built when the action is tapped, before confirmation. Edits
                    // made while the tip is open are therefore not included in what ok() sends.
                    final RequestBean requestBean = new RequestBean();
                    requestBean.addParamObj("tax_rate", et_tax_rate.getText().toString());
                    requestBean.addParamObj("bid_money", tv_bid_money.getText().toString());
                    requestBean.addParamObj("goods_id", goods_id);
                    requestBean.addParamObj("quote_list", list_add);
                    // The total quoted in the confirmation text is the same tv_bid_money text
                    // placed in bid_money above.
                    final TipPopView tipPopView = new TipPopView(activity, "提示", "您的报价总额为" + tv_bid_money.getText().toString() + "元，\n点击确定提交报价", new TipPopView.TipListener() {
                        @Override
                        public void ok() {
                            presenter.baojia(requestBean, true);
                        }
                    });
                    tipPopView.showPopupWindow(topBar);
                }
            }
        });
        // Set after the listener is created. The listener reads the goods_id field at click time,
        // so it sends this value, or null if the intent has no "goods_id" extra.
        goods_id = getIntent().getStringExtra("goods_id");
        presenter = new CarrierBaojiaPresenterImpl(this, activity);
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
        ToastUtil.showToast(activity, "报价成功！");
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The message is passed to the toast as it is, with no "" prefix.
        ToastUtil.showToast(activity, errorMsg);
    }
}
