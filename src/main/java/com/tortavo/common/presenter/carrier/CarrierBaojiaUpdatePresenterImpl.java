/*
 * Drives two requests, carrier_10027 and carrier_10039, through this presenter's own model and
 * routes each response to the view by the flag string. Each request method tags its call with its
 * endpoint name. requestSuccess checks the response code first, then matches that tag to pick the
 * view callback.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.CarrierBaojiaBean;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierBaojiaUpdateView;

public class CarrierBaojiaUpdatePresenterImpl extends BasePresenterImp<CarrierBaojiaUpdateView, BaseBean> implements CarrierBaojiaUpdatePresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Typed reference to the view, set in the constructor, that requestSuccess calls back into.
     */
    CarrierBaojiaUpdateView view;

    public CarrierBaojiaUpdatePresenterImpl(CarrierBaojiaUpdateView mView, Context context) {
        super(mView);
        this.context = context;
        this.view = mView;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only code "000" counts as success; putting the literal first means a null code falls to
        // the error branch instead of throwing.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("carrier_10027")) {
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            } else if (flag.equals("carrier_10039")) {
                view.getBoajiaListResult((CarrierBaojiaBean) callBack.getData());
            }
        } else {
            // Appending "" turns a null message into the text "null", so the view never gets a
            // null string.
            view.loadDataError(callBack.getBase().getMsg() + "");
        }
    }

    @Override
    public void baojia(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10027(request), this, "carrier_10027", isShow);
    }

    @Override
    public void getBoajiaList(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10039(request), this, "carrier_10039", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
