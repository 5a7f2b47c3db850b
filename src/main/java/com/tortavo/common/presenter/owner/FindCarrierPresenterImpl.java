/*
 * Requests carriers for a FindCarrierView through the owner_m10004 service call. The constructor
 * builds the CommonModelImpl and takes serviceApi from RetrofitManager, which getCarrier needs.
 * The model gets this presenter as its callback. unSubscribe delegates to that same model.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.FindCarrierView;

public class FindCarrierPresenterImpl extends BasePresenterImp<FindCarrierView, BaseBean> implements FindCarrierPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public FindCarrierPresenterImpl(FindCarrierView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getCarrier(RequestBean requestBean, boolean isShow) {
        // No named flag is sent and there is no requestSuccess override, so the reply is handled
        // only by inherited code.
        modelImpl.getDataFromHttp(serviceApi.owner_m10004(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
