/*
 * Sends the owner lookup through CommonModelImpl using the carrier_10003 service call. With no
 * requestSuccess override and no stored view, reply handling rests with BasePresenterImp.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.FindOwnerView;

public class FindOwnerPresenterImpl extends BasePresenterImp<FindOwnerView, BaseBean> implements FindOwnerPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    public FindOwnerPresenterImpl(FindOwnerView view, Context context) {
        super(view);
        this.context = context;
        this.modelImpl = new CommonModelImpl(context);
        // serviceApi is inherited; getOwner reads it, so it must be set before any request.
        this.serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getOwner(RequestBean requestBean, boolean isShow) {
        // The flag is empty, since this class does no routing by flag.
        modelImpl.getDataFromHttp(serviceApi.carrier_10003(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
