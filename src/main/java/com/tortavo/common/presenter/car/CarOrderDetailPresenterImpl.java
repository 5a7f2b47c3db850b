/*
 * Maps each order action to one service call and routes each reply back to the matching view
 * method. Every request method hands its driver_100xx call to the common model with a tag equal to
 * that call's name, and requestSuccess compares the tag to choose the view callback. The detail
 * load returns an OwnerOrderDetialBean while every other action returns a BaseBean. Apart from the
 * load call, the tags and callbacks match those of the order list presenter.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.CarOrderDetailView;

public class CarOrderDetailPresenterImpl extends BasePresenterImp<CarOrderDetailView, BaseBean> implements CarOrderDetailPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    CarOrderDetailView view;

    /**
     * Keeps the view for the callbacks and sets the inherited serviceApi, which every request
     * method reads, so no request may run before construction ends.
     */
    public CarOrderDetailPresenterImpl(CarOrderDetailView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Success requires a base code of exactly "000"; a null code or any other value goes to
        // loadDataError, where a null message prints as "null".
        if ("000".equals(callBack.getBase().getCode())) {
            // Each branch must use the same tag string its request method passes; for example
            // changeState sends "driver_10009", which lands in changeStateResult. A tag with no
            // branch gets no callback at all, and flag must not be null or this call throws.
            if (flag.equals("driver_10008")) {
                // A detail reply whose data is not an OwnerOrderDetialBean throws on this cast;
                // all other branches cast to BaseBean.
                view.loadDataSuccess((OwnerOrderDetialBean) callBack.getData());
            } else if (flag.equals("driver_10009")) {
                view.changeStateResult((BaseBean) callBack.getData());
            } else if (flag.equals("driver_10013")) {
                view.updateBoajiResutl((BaseBean) callBack.getData());
            } else if (flag.equals("driver_10014")) {
                view.cannelBoajiResutl((BaseBean) callBack.getData());
            } else if (flag.equals("driver_10020")) {
                view.delResult((BaseBean) callBack.getData());
            }else if (flag.equals("driver_10012")) {
                view.tongyiZhidingReuslt((BaseBean) callBack.getData());
            }else if (flag.equals("driver_10017")) {
                view.tongyiCannelReuslt((BaseBean) callBack.getData());
            } else if (flag.equals("driver_10016")) {
                // Note the pairing: tag "driver_10016" calls tongyiUpdateResult and "driver_10018"
                // calls tongyiUpdateJineResult, matching the request methods of the same names.
                view.tongyiUpdateResult((BaseBean) callBack.getData());
            }else if (flag.equals("driver_10018")) {
                view.tongyiUpdateJineResult((BaseBean) callBack.getData());
            }
        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getOrderDetail(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10008(bean), this, "driver_10008", flag);
    }

    @Override
    public void updateBaojia(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10013(bean), this, "driver_10013", flag);
    }

    @Override
    public void cannelBaojia(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10014(bean), this, "driver_10014", flag);
    }

    @Override
    public void changeState(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10009(bean), this, "driver_10009", flag);
    }

    @Override
    public void del(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10020(bean), this, "driver_10020", flag);
    }

    @Override
    public void tongyiZhiding(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10012(bean), this, "driver_10012", flag);
    }

    @Override
    public void tongyiCannel(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10017(bean), this, "driver_10017", flag);
    }

    /**
     * Sends driver_10016; despite the Result suffix this is a request, and its reply arrives later
     * in view.tongyiUpdateResult.
     */
    @Override
    public void tongyiUpdateResult(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10016(bean), this, "driver_10016", flag);
    }

    @Override
    public void tongyiUpdateJineResult(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10018(bean), this, "driver_10018", flag);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
