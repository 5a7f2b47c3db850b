/*
 * Fetches a list through service call my_10007 with flag "my_10007", using a model owned by this
 * presenter. The reply goes to the base presenter's handling, since requestSuccess is not
 * overridden here.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.JiaoyiMingxiView;

/**
 * 方法功能说明：交易明细列表
 */

public class JiaoyiMingxiPresenterImpl extends BasePresenterImp<JiaoyiMingxiView, BaseBean> implements JiaoyiMingxiPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public JiaoyiMingxiPresenterImpl(JiaoyiMingxiView baseView, Context context) {
        super(baseView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is an inherited field; getList reads it, so this assignment must precede any
        // request.
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10007(bean), this, "my_10007", isShow);
    }

    @Override
    public void unSubscribe() {
        // Acts on the model built in the constructor.
        modelImpl.onUnsubscribe();
    }
}
