/*
 * Submits a request to the carrier_10007 endpoint. The constructor builds a private
 * CommonModelImpl and the service, and baojia hands the call to that model.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierBaojiaView;

public class CarrierBaojiaPresenterImpl extends BasePresenterImp<CarrierBaojiaView, BaseBean> implements CarrierBaojiaPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public CarrierBaojiaPresenterImpl(CarrierBaojiaView mView, Context context) {
        super(mView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void baojia(RequestBean request, boolean isShow) {
        // isShow is passed straight through to the model; this presenter adds no logic of its own
        // around it.
        modelImpl.getDataFromHttp(serviceApi.carrier_10007(request), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
