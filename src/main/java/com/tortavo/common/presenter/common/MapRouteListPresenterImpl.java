/*
 * Fetches a list through service call m10010, tagged "m10010", using a model created for this
 * presenter. This class does not override requestSuccess, so the base presenter receives the
 * reply.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.MapRouteListView;

public class MapRouteListPresenterImpl extends BasePresenterImp<MapRouteListView, BaseBean> implements MapRouteListPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;


    public MapRouteListPresenterImpl(MapRouteListView baseView, Context context) {
        super(baseView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // getList dereferences serviceApi, which only this constructor assigns.
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getList(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10010(bean), this, "m10010", isShow);
    }

    @Override
    public void unSubscribe() {
        // Acts on the model created in the constructor.
        modelImpl.onUnsubscribe();
    }
}
