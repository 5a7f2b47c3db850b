/*
 * Loads three kinds of startup data for a WelcomeView: areas via m10004, a dictionary via m10007
 * and a config via m10008. Each getter tags its call with the matching flag. All three share one
 * CommonModelImpl and this presenter as callback. requestSuccess uses the flag to cast the payload
 * to List, DictListBean or ConfigBean and call loadDataSuccess, loadDict or loadConfig. The three
 * calls are independent, so their replies can arrive in any order.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.ConfigBean;
import com.tortavo.common.bean.DictListBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.WelcomeView;

import java.util.List;

/**
 * The data type is List<AreaBean> because only the area reply goes to loadDataSuccess. Dict and
 * config use their own view methods.
 */
public class WelcomePresenterImpl extends BasePresenterImp<WelcomeView, List<AreaBean>> implements WelcomePresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private WelcomeView view;

    public WelcomePresenterImpl(WelcomeView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a "000" base code counts as success. Any other code goes to loadDataError whatever
        // the flag.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("10004")) {
                // The cast to raw List does not check element types. A payload that is not a List
                // throws ClassCastException here.
                view.loadDataSuccess((List) callBack.getData());
            } else if (flag.equals("10007")) {
                view.loadDict((DictListBean) callBack.getData());
            } else if (flag.equals("10008")) {
                // A success with a flag other than these three makes no view call.
                view.loadConfig((ConfigBean) callBack.getData());
            }
        } else {
            // A null message reaches the view as the text "null" through the concatenation.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getArea(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10004(requestBean), this, "10004", isShow);
    }

    @Override
    public void getDict(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10007(requestBean), this, "10007", isShow);
    }

    @Override
    public void getConfig(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10008(requestBean), this, "10008", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
