/*
 * Sends an add-order request through the carrier_10010 endpoint using this presenter's own
 * CommonModelImpl. It passes an empty flag and does not override requestSuccess, so the inherited
 * callback handles the response.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierAddOrderView;

public class CarrierAddOrderPresenterImpl extends BasePresenterImp<CarrierAddOrderView, BaseBean> implements CarrierAddOrderPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    public CarrierAddOrderPresenterImpl(CarrierAddOrderView mView, Context context){
        super(mView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is inherited, not declared here; it must be set before addOrder runs, and the
        // constructor sets it.
        serviceApi = RetrofitManager.builder().getService();
    }
    @Override
    public void addOrder(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10010(request), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
