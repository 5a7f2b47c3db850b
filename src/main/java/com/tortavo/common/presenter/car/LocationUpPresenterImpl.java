/*
 * Sends the request bean through the service's m10009 call via the common model, using this
 * presenter as the callback.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.LocationUpView;

public class LocationUpPresenterImpl extends BasePresenterImp<LocationUpView, BaseBean> implements LocationUpPresenter {


    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public LocationUpPresenterImpl(LocationUpView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    /**
     * The interface names this parameter isShow; it is passed through unchanged. With an empty tag
     * and no requestSuccess override here, the reply goes to the inherited handler.
     */
    @Override
    public void up(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.m10009(bean), this, "", flag);
    }
    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
