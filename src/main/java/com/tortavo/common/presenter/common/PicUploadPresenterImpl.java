/*
 * Sends the bean through service call m10003 using a per-presenter model, typed on UserBean.
 * Replies are handled by the base presenter, since this class does not override requestSuccess.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.PicUploadView;

public class PicUploadPresenterImpl extends BasePresenterImp<PicUploadView, UserBean> implements PicUploadPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public PicUploadPresenterImpl(PicUploadView loginView, Context context) {
        super(loginView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void upload(RequestBean bean, boolean isShow) {
        // Only one request type exists here, so the flag carries no distinguishing text.
        modelImpl.getDataFromHttp(serviceApi.m10003(bean), this, "", isShow);
    }


    @Override
    public void unSubscribe() {
        // Acts on the model created in the constructor.
        modelImpl.onUnsubscribe();
    }
}
