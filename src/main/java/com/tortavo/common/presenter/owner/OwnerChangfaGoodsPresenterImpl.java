/*
 * Fetches a list for an OwnerChangfaGoodsView through the owner_m10020 service call. The
 * constructor hands the view to the base presenter and prepares the CommonModelImpl and serviceApi
 * that getList needs. The model gets this presenter as its callback. unSubscribe reaches the same
 * model.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.OwnerChangfaGoodsView;

public class OwnerChangfaGoodsPresenterImpl extends BasePresenterImp<OwnerChangfaGoodsView, BaseBean> implements OwnerChangfaGoodsPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public OwnerChangfaGoodsPresenterImpl(OwnerChangfaGoodsView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean requestBean, boolean isShow) {
        // The flag equals the service method name. No requestSuccess override here reads it.
        modelImpl.getDataFromHttp(serviceApi.owner_m10020(requestBean), this, "owner_m10020", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
