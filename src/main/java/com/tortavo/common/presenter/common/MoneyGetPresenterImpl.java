/*
 * Submits a request through service call my_10016, tagged "my_10016", using this presenter's own
 * model. The reply goes to the base presenter's handling, since no requestSuccess override exists
 * here.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.AddGetMoneyView;

public class MoneyGetPresenterImpl extends BasePresenterImp<AddGetMoneyView, BaseBean> implements MoneyGetPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public MoneyGetPresenterImpl(AddGetMoneyView loginView, Context context) {
        super(loginView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is inherited and set only here; getMoney relies on it.
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getMoney(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10016(bean), this, "my_10016", isShow);
    }


    @Override
    public void unSubscribe() {
        // Acts on this presenter's own model instance.
        modelImpl.onUnsubscribe();
    }
}
