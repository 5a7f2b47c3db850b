/*
 * Turns each carrier order action into one HTTP call through CommonModelImpl and routes the reply
 * to CarrierOrderView. Each request method passes a flag equal to its service method name, and
 * requestSuccess uses that flag to pick the view callback. Every request reads modelImpl and
 * serviceApi, so the constructor must have set both first.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierOrderView;

import java.util.List;

public class CarrierOrderPresenterImpl extends BasePresenterImp<CarrierOrderView, BaseBean> implements CarrierOrderPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    /**
     * Held so requestSuccess can call the order-specific result methods.
     */
    CarrierOrderView view;

    public CarrierOrderPresenterImpl(CarrierOrderView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        this.modelImpl = new CommonModelImpl(context);
        // serviceApi is inherited; every request method builds its call from it.
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a code of "000" counts as success; with the literal first, a null code falls to the
        // error branch instead of throwing.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("carrier_10018")) {
                // Example: getOrder sends flag carrier_10018, so a "000" reply's data must be a
                // List here, while the other four flags expect a BaseBean; a "000" reply with an
                // unmatched flag reaches no view method.
                view.loadDataSuccess((List) callBack.getData());
            } else if(flag.equals("carrier_10024")){
                view.finishReuslt((BaseBean) callBack.getData());
            } else if(flag.equals("carrier_10034")){
                view.cannelReuslt((BaseBean) callBack.getData());
            } else if(flag.equals("carrier_10038")){
                view.delReuslt((BaseBean) callBack.getData());
            } else if(flag.equals("carrier_10036")){
                view.updateJineReuslt((BaseBean) callBack.getData());
            }
        } else {
            // Prefixing "" makes a null message arrive as the text null.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getOrder(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10018(requestBean), this, "carrier_10018", isShow);
    }

    @Override
    public void finish(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10024(requestBean), this, "carrier_10024", isShow);
    }

    @Override
    public void del(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10038(requestBean), this, "carrier_10038", isShow);
    }

    @Override
    public void cannel(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10034(requestBean), this, "carrier_10034", isShow);
    }

    @Override
    public void updateJine(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10036(requestBean), this, "carrier_10036", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
