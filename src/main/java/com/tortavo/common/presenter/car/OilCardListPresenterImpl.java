/*
 * Loads the list through the service's driver_10019 call using the common model.
 */
package com.tortavo.common.presenter.car;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.car.OilCardListView;

public class OilCardListPresenterImpl extends BasePresenterImp<OilCardListView, BaseBean> implements OilCardListPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public OilCardListPresenterImpl(OilCardListView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }

    /**
     * The call is tagged "driver_10019", but no requestSuccess override here reads it, so the
     * reply goes to the inherited handler; serviceApi, set in the constructor, must be ready
     * first.
     */
    @Override
    public void getList(RequestBean bean, boolean flag) {
        modelImpl.getDataFromHttp(serviceApi.driver_10019(bean), this, "driver_10019", flag);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
