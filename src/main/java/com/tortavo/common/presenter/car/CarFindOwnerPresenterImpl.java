/*
 * Loads the list through the service's driver_10003 call using the common model, with this
 * presenter as the callback.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.CarFindOwnerView;

public class CarFindOwnerPresenterImpl extends BasePresenterImp<CarFindOwnerView, BaseBean> implements CarFindOwnerPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    /**
     * No requestSuccess override exists here, so replies go to the inherited handler; serviceApi
     * must be set before getOwner dereferences it.
     */
    public CarFindOwnerPresenterImpl(CarFindOwnerView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getOwner(RequestBean bean, boolean flag) {
        // The tag is empty since this class does no tag dispatch; flag is passed through
        // unchanged.
        modelImpl.getDataFromHttp(serviceApi.driver_10003(bean), this, "", flag);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
