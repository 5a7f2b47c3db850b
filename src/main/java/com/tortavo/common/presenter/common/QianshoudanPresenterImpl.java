/*
 * Fetches a list for a QianshoudanView through the carrier_10023 service call. The constructor
 * hands the view to the base presenter, builds a CommonModelImpl and takes serviceApi from
 * RetrofitManager, so getList can run once construction ends. getList passes the pending call,
 * this presenter as callback, a flag and isShow to the model.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.QianshoudanView;

public class QianshoudanPresenterImpl extends BasePresenterImp<QianshoudanView, BaseBean> implements QianshoudanPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public QianshoudanPresenterImpl(QianshoudanView view, Context context) {
        super(view);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void getList(RequestBean requestBean, boolean isShow) {
        // No requestSuccess override exists here, so the carrier_10023 flag only matters to the
        // inherited handling.
        modelImpl.getDataFromHttp(serviceApi.carrier_10023(requestBean), this, "carrier_10023", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }

}
