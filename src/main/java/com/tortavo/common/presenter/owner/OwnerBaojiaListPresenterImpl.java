/*
 * Fetches a list for an OwnerBaojiaListView via the owner_m10007 service call. The constructor
 * sets up the CommonModelImpl and serviceApi that getList uses. The model gets this presenter as
 * its callback. unSubscribe delegates to that same model instance.
 */
package com.tortavo.common.presenter.owner;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.owner.OwnerBaojiaListView;

public class OwnerBaojiaListPresenterImpl extends BasePresenterImp<OwnerBaojiaListView, BaseBean> implements OwnerBaojiaListPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public OwnerBaojiaListPresenterImpl(OwnerBaojiaListView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean requestBean, boolean isShow) {
        // No named flag is sent and requestSuccess is not overridden, so result routing lives
        // entirely in the inherited presenter.
        modelImpl.getDataFromHttp(serviceApi.owner_m10007(requestBean), this, "", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
