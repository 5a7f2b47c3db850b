/*
 * Loads data through service call my_10017 using this presenter's own model, and is typed on
 * UserBean rather than BaseBean. Replies go to the base presenter's handling, as this class has no
 * requestSuccess override.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.MyMoneyView;

public class MyMoneyPresenterImpl extends BasePresenterImp<MyMoneyView, UserBean> implements MyMoneyPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public MyMoneyPresenterImpl(MyMoneyView viewImpl, Context context) {
        super(viewImpl);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getData(RequestBean bean, boolean isShow) {
        // Only one request type exists here, so the flag carries no distinguishing text.
        modelImpl.getDataFromHttp(serviceApi.my_10017(bean), this, "", isShow);
    }


    @Override
    public void unSubscribe() {
        // Acts on this presenter's own model instance.
        modelImpl.onUnsubscribe();
    }
}
