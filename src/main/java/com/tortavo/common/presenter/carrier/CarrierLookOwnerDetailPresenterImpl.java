/*
 * Loads one of four detail records, each from a different endpoint (owner_m10018, carrier_10005,
 * carrier_10013, driver_10005), through a single per-presenter CommonModelImpl. All four calls
 * pass this presenter as the callback with the same empty flag, and no requestSuccess override
 * exists here. The flag alone therefore cannot tell the four responses apart.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierLookOwnerDetailView;

public class CarrierLookOwnerDetailPresenterImpl extends BasePresenterImp<CarrierLookOwnerDetailView, BaseBean> implements CarrierLookOwnerDetailPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public CarrierLookOwnerDetailPresenterImpl(CarrierLookOwnerDetailView mView, Context context) {
        super(mView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // Set in the constructor, before any detail method can run, since each of them
        // dereferences serviceApi.
        serviceApi = RetrofitManager.builder().getService();

    }




    @Override
    public void getDetailOwnerLookCarrier(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10018(requestBean), this, "", isShow);
    }

    @Override
    public void getDetailCarrierLookOwner(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10005(requestBean), this, "", isShow);
    }

    @Override
    public void getDetailCarrierLookCar(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10013(requestBean), this, "", isShow);
    }

    @Override
    public void getDetailCarLookCarrier(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.driver_10005(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
