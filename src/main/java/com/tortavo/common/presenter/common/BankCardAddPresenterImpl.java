/*
 * Adds a bank card by sending service call my_10005 through the presenter's own model, tagged
 * "my_10005", with this presenter as callback. Outcomes go to the base presenter's handling, since
 * no requestSuccess override exists here.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.BankCardAddView;

/**
 * 方法功能说明：添加银行卡
 */

public class BankCardAddPresenterImpl extends BasePresenterImp<BankCardAddView, BaseBean> implements BankCardAddPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public BankCardAddPresenterImpl(BankCardAddView bankCardAddView, Context context) {
        super(bankCardAddView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is an inherited field assigned last here; add dereferences it.
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void add(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10005(bean), this, "my_10005", isShow);
    }

    @Override
    public void unSubscribe() {
        // Acts on this presenter's own model instance.
        modelImpl.onUnsubscribe();
    }
}
