/*
 * Sends the login request m10003 through a per-presenter model, with this presenter as callback.
 * It is typed on UserBean rather than BaseBean, so its view is parameterised for user data.
 * Replies go to the base presenter's handling, as this class does not override requestSuccess.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.LoginView;

public class LoginPresenterImpl extends BasePresenterImp<LoginView, UserBean> implements LoginPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public LoginPresenterImpl(LoginView loginView, Context context) {
        super(loginView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void login(RequestBean bean, boolean isShow) {
        // Only one request type exists here, so the flag carries no distinguishing text.
        modelImpl.getDataFromHttp(serviceApi.m10003(bean), this, "", isShow);
    }


    @Override
    public void unSubscribe() {
        // Acts on this presenter's own model instance.
        modelImpl.onUnsubscribe();
    }
}
