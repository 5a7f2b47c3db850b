/*
 * Runs eight order actions against distinct carrier endpoints and routes each response to a
 * matching view callback. Every request method calls the model with its endpoint name as the flag.
 * requestSuccess checks the response code before matching that flag in an if-else chain. Both
 * carrier_10006 and carrier_10040 land in loadDataSuccess, so the view cannot tell which loader
 * produced a detail. A failure code from any endpoint goes to the single loadDataError callback.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierBigOrderDetailView;

public class CarrierOrderBigDetailPresenterImpl extends BasePresenterImp<CarrierBigOrderDetailView, BaseBean> implements CarrierOrderBigDetailPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Typed view reference set in the constructor; requestSuccess calls its result methods.
     */
    CarrierBigOrderDetailView view;

    public CarrierOrderBigDetailPresenterImpl(CarrierBigOrderDetailView mView, Context context) {
        super(mView);
        this.view = mView;
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Success is code "000" only; putting the literal first keeps a null code on the error
        // path.
        if ("000".equals(callBack.getBase().getCode())) {
            // flag must be non-null here; all eight request methods pass a non-empty endpoint
            // name, and a tag that matches no branch is ignored.
            if (flag.equals("carrier_10006")) {
                // The data must be an OwnerOrderDetialBean for this cast; any other type throws
                // ClassCastException.
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            } else  if (flag.equals("carrier_10040")) {
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            } else if (flag.equals("carrier_10037")) {
                // For example, a del call is tagged carrier_10037; if it returns code "000" it
                // arrives here, and its data, cast to BaseBean, goes to delReuslt.
                view.delReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10011")) {
                view.tongyiZhidingReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10028")) {
                view.cannelBaojia((BaseBean) callBack.getData());
            }  else if (flag.equals("carrier_10030")) {
                view.tongyiUpdateResult((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10031")) {
                view.tongyiCannelReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10032")) {
                view.tongyiUpdateJineResult((BaseBean) callBack.getData());
            }
        } else {
            // The message is concatenated with "" so a null message reaches the view as the text
            // "null".
            view.loadDataError(callBack.getBase().getMsg() + "");
        }
    }

    @Override
    public void getOrderDetail(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10006(request), this, "carrier_10006", isShow);
    }

    @Override
    public void getOrderDetail2(RequestBean request, boolean isShow) {
        // Same view callback as getOrderDetail on success; only the endpoint and tag differ.
        modelImpl.getDataFromHttp(serviceApi.carrier_10040(request), this, "carrier_10040", isShow);
    }

    @Override
    public void del(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10037(request), this, "carrier_10037", isShow);
    }

    @Override
    public void tongyiZhiding(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10011(request), this, "carrier_10011", isShow);
    }

    @Override
    public void cannelcBaojia(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10028(request), this, "carrier_10028", isShow);
    }


    @Override
    public void tongyiCannel(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10031(request), this, "carrier_10031", isShow);
    }

    @Override
    public void tongyiUpdateResult(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10030(request), this, "carrier_10030", isShow);
    }

    @Override
    public void tongyiUpdateJineResult(RequestBean request, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10032(request), this, "carrier_10032", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
