/*
 * Sends a RequestBean to the my_10000 service call on behalf of a WeikuanPayView. Construction
 * wires the view into the base presenter and prepares the model and serviceApi that pay depends
 * on. The model is given this presenter as its callback, and unSubscribe goes to that same model
 * instance.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.WeikuanPayView;

public class WeikuanPayPresenterImpl extends BasePresenterImp<WeikuanPayView, BaseBean> implements WeikuanPayPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public WeikuanPayPresenterImpl(WeikuanPayView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void pay(RequestBean requestBean, boolean isShow) {
        // No named flag is passed and requestSuccess is not overridden, so routing the reply is
        // left to the inherited handling.
        modelImpl.getDataFromHttp(serviceApi.my_10000(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
