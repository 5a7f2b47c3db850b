/*
 * Loads a goods detail from carrier_10004 through a per-presenter CommonModelImpl. It passes an
 * empty flag and does not override requestSuccess, so the inherited callback handles the result.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierFindOwnerDetailView;

public class CarrierFindOwnerDetailPresenterImpl extends BasePresenterImp<CarrierFindOwnerDetailView, BaseBean> implements CarrierFindOwnerDetailPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public CarrierFindOwnerDetailPresenterImpl(CarrierFindOwnerDetailView mView, Context context) {
        super(mView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getGoodsDetail(RequestBean requestBean, boolean isShow) {
        // requestBean goes to the service call unchanged.
        modelImpl.getDataFromHttp(serviceApi.carrier_10004(requestBean), this, "", isShow);
    }
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
