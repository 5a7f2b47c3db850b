/*
 * Runs a password flow with two requests, m10005 tagged "10005" and m10006 tagged "10006", through
 * one model. Their shared callback, requestSuccess, routes by those tags: "10005" goes to loadCode
 * and "10006" to loadDataSuccess. Any other outcome goes to loadDataError. Nothing here enforces
 * an order between getCode and regist.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.ForgetPwdView;

/**
 * 方法功能说明：忘记密码
 */

public class ForgetPwdPresenterImpl extends BasePresenterImp<ForgetPwdView, BaseBean> implements ForgetPwdPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    /**
     * Typed as ForgetPwdView so requestSuccess can reach loadCode, which a generic view would not
     * expose.
     */
    private ForgetPwdView view;

    public ForgetPwdPresenterImpl(ForgetPwdView registView, Context context) {
        super(registView);
        this.context = context;
        this.view = registView;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only "000" is success; the literal-first equals sends a null code to the error branch
        // instead of throwing.
        if ("000".equals(callBack.getBase().getCode())) {
            // These tags must match the ones passed in regist and getCode; renaming one side
            // silently drops that reply.
            if (flag.equals("10006")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else if (flag.equals("10005")) {
                view.loadCode((BaseBean) callBack.getData());
            }
        } else {
            // A null server message is shown as the text "null", because of the string
            // concatenation.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void regist(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10006(bean), this, "10006", isShow);
    }

    @Override
    public void getCode(RequestBean bean, boolean isShow) {
        // Tagged "10005", so the reply goes to loadCode rather than loadDataSuccess.
        modelImpl.getDataFromHttp(serviceApi.m10005(bean), this, "10005", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
