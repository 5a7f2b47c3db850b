/*
 * Fetches a list from the carrier_10019 endpoint. It hands the built call to its own
 * CommonModelImpl, with this presenter as the callback and an empty flag.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierBaojiaListView;

public class CarrierBaojiaListPresenterImpl extends BasePresenterImp<CarrierBaojiaListView, BaseBean> implements CarrierBaojiaListPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public CarrierBaojiaListPresenterImpl(CarrierBaojiaListView mView, Context context) {
        super(mView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean request, boolean isShow) {
        // The empty flag tags nothing, and this class has no requestSuccess override, so the
        // inherited callback alone decides what the view receives.
        modelImpl.getDataFromHttp(serviceApi.carrier_10019(request), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
