/*
 * Fetches a list for an OwnerLookCarListView via the owner_m10016 service call. The constructor
 * wires the view into the base presenter and prepares the CommonModelImpl and serviceApi used by
 * getList. The model gets this presenter as its callback. unSubscribe is forwarded to that same
 * model.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.OwnerLookCarListView;

public class OwnerLookCarListPresenterImpl extends BasePresenterImp<OwnerLookCarListView, BaseBean> implements OwnerLookCarListPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public OwnerLookCarListPresenterImpl(OwnerLookCarListView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean requestBean, boolean isShow) {
        // No named flag accompanies the call and requestSuccess is not overridden, so the
        // inherited presenter handles the reply.
        modelImpl.getDataFromHttp(serviceApi.owner_m10016(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
