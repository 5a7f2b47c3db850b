/*
 * Sends the zhongbiao request through CommonModelImpl using the carrier_10021 service call. There
 * is no requestSuccess override here, so the reply goes through whatever BasePresenterImp
 * provides, and the view is only handed to the superclass.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.CarrierZhongbiaoView;

public class CarrierZhongbiaoPresenterImpl extends BasePresenterImp<CarrierZhongbiaoView, BaseBean> implements CarrierZhongbiaoPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    public CarrierZhongbiaoPresenterImpl(CarrierZhongbiaoView view, Context context) {
        super(view);
        this.context = context;
        this.modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void zhongbiao(RequestBean requestBean, boolean isShow) {
        // The flag is empty because this class routes nothing by flag; isShow passes through
        // unchanged.
        modelImpl.getDataFromHttp(serviceApi.carrier_10021(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
