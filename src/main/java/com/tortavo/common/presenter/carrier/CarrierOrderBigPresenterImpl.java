/*
 * Loads a list from carrier_10008 and runs six more actions against other carrier endpoints,
 * routing each success back to the view by the flag string attached to its call. requestSuccess
 * checks the response code once, then walks an if-else chain on the flag. Any non-"000" code from
 * any endpoint goes to loadDataError instead. The six action endpoints and tags are the same as in
 * the order-detail presenter, so both views receive the same response types for them.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierOrderBigView;

import java.util.List;

public class CarrierOrderBigPresenterImpl extends BasePresenterImp<CarrierOrderBigView, BaseBean> implements CarrierOrderBigPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Typed view reference set from the constructor argument; requestSuccess calls it.
     */
    CarrierOrderBigView view;

    public CarrierOrderBigPresenterImpl(CarrierOrderBigView mView, Context context) {
        super(mView);
        this.context = context;
        this.view = mView;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only the exact code "000" counts as success, and the literal-first comparison keeps a
        // null code on the error branch.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("carrier_10008")) {
                // The raw List cast does no element check, so the view gets whatever element type
                // the response carried; a payload that is not a List throws ClassCastException.
                view.loadDataSuccess((List) callBack.getData());
            } else if (flag.equals("carrier_10011")) {
                view.tongyiZhidingReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10028")) {
                view.cannelBaojia((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10031")) {
                view.tongyiCannelReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10032")) {
                view.tongyiUpdateJineResult((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10030")) {
                view.tongyiUpdateResult((BaseBean) callBack.getData());
            } else if (flag.equals("carrier_10037")) {
                view.delReuslt((BaseBean) callBack.getData());
            }
        } else {
            // A null message becomes the text "null" through the concatenation.
            view.loadDataError(callBack.getBase().getMsg() + "");
        }
    }
    @Override
    public void getOrder(RequestBean request, boolean isShow) {
        // The tag must exactly equal the string tested in requestSuccess; changing one without the
        // other leaves the response unhandled.
        modelImpl.getDataFromHttp(serviceApi.carrier_10008(request), this, "carrier_10008", isShow);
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
