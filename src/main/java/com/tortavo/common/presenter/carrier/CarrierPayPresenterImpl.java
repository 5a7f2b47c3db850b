/*
 * Sends carrier pay requests through CommonModelImpl and hands replies to CarrierPayView. pay tags
 * its call carrier_10017 and payAll tags carrier_10016, and requestSuccess uses that tag to choose
 * loadDataSuccess or payAll on the view, both with a PayBean.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierPayView;

public class CarrierPayPresenterImpl extends BasePresenterImp<CarrierPayView, BaseBean> implements CarrierPayPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    CarrierPayView view;

    public CarrierPayPresenterImpl(CarrierPayView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        this.modelImpl = new CommonModelImpl(context);
        // Must be set here, since pay and payAll build their calls from this inherited field.
        this.serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Any code other than "000", null included, goes to loadDataError with the message text.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("carrier_10017")) {
                view.loadDataSuccess((PayBean) callBack.getData());
            } else if(flag.equals("carrier_10016")){
                // A "000" reply with any other flag reaches no view method.
                view.payAll((PayBean) callBack.getData());
            }
        } else {
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void pay(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10017(requestBean), this, "carrier_10017", isShow);
    }

    @Override
    public void payAll(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10016(requestBean), this, "carrier_10016", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
