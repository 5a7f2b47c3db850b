/*
 * Loads the order list and runs per-order actions, each through one service call made by the
 * common model. The request methods tag each call with its own name, and requestSuccess matches
 * that tag to call the view; the list load returns a raw List and each action returns a BaseBean.
 * Apart from the load call, driver_10007 here, the tags and callbacks are the same as in the order
 * detail presenter.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.CarOrderView;

import java.util.List;

public class CarOrderPresenterImpl extends BasePresenterImp<CarOrderView, BaseBean> implements CarOrderPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    CarOrderView view;

    /**
     * Keeps the view for the callbacks and sets the inherited serviceApi; every request method
     * reads it, so none may run before construction ends.
     */
    public CarOrderPresenterImpl(CarOrderView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a code equal to "000" succeeds; otherwise the view gets the message as a string, so
        // a null message shows as "null".
        if ("000".equals(callBack.getBase().getCode())) {
            // Tags here must match the strings the request methods pass; a mismatched or new tag
            // falls through every branch and the reply is dropped silently.
            if (flag.equals("driver_10007")) {
                // The data must be a List for this raw cast; its element type is not checked here,
                // so a wrong element type fails only when the view reads an element.
                view.loadDataSuccess((List) callBack.getData());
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
            }else if (flag.equals("driver_10016")) {
                view.tongyiUpdateResult((BaseBean) callBack.getData());
            }else if (flag.equals("driver_10018")) {
                view.tongyiUpdateJineResult((BaseBean) callBack.getData());
            }
        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getOrder(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10007(bean), this, "driver_10007", flag);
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

    @Override
    public void tongyiUpdateResult(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10016(bean), this, "driver_10016", flag);
    }
    /**
     * Sends driver_10018, whose successful reply is routed to view.tongyiUpdateJineResult.
     */
    @Override
    public void tongyiUpdateJineResult(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10018(bean), this, "driver_10018", flag);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
