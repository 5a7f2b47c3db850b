/*
 * Collects a cardholder name, a bank and a card number, asks for confirmation in a TipPopView,
 * then submits them through BankCardAddPresenter. tv_btn validates the three fields in order and
 * fills the shared requestBean. Only the popup's ok callback calls presenter.add. On success the
 * activity returns RESULT_OK to its caller and closes; on error it shows a toast and stays open.
 */
package com.tortavo.common.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.BankCardAddPresenter;
import com.tortavo.common.presenter.common.BankCardAddPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.BankCardAddView;
import com.tortavo.common.widget.TipPopView;

public class BankCardAddActivity extends BaseActivity implements BankCardAddView {
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.et_3)
    EditText et_3;

    BankCardAddPresenter presenter;
    RequestBean requestBean;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        if (!ActivityUtils.editTextValueIsNull(et_1)) {
            ToastUtil.showToast(activity, "请输入持卡人姓名");
        } else if (!ActivityUtils.editTextValueIsNull(et_2)) {
            ToastUtil.showToast(activity, "请输入开户银行");
        } else if (!ActivityUtils.editTextValueIsNull(et_3)) {
            ToastUtil.showToast(activity, "银行卡号");
        } else {
            // The parameters are written before confirmation, so cancelling the popup leaves them
            // in requestBean; the next press writes all four again, and card_type is always "0".
            requestBean.addParams("user_name", et_1.getText().toString());
            requestBean.addParams("bank_name", et_2.getText().toString());
            requestBean.addParams("card_type", "0");
            requestBean.addParams("bank_no", et_3.getText().toString());
            // presenter.add runs only when the user confirms in the popup, never directly from the
            // button press.
            TipPopView tipPopView = new TipPopView(activity, "提示：", "确认添加？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                   presenter.add(requestBean,true);
                }
            });
            tipPopView.showPopupWindow(et_1);
            // The soft keyboard is closed after the popup is shown.
            ActivityUtils.closeSyskeyBroad(activity);
        }
    }

    @Override
    public void initView() {
        topBar.setTitle("添加银行卡");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tv_btn uses both presenter and requestBean, so initView must have run before the first
        // button press.
        presenter=new BankCardAddPresenterImpl(this,activity);
        requestBean=new RequestBean();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_add;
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
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }
}
