/*
 * Sends a RequestBean through one of two service calls for a XinyongjinView: payCarrier uses
 * carrier_10015 and payCar uses driver_10010. The constructor prepares the shared CommonModelImpl
 * and serviceApi before either call can run. Both calls register this presenter as the model's
 * callback. Each call's flag equals its service method name.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.XinyongjinView;

public class XinyongjinPresenterImpl extends BasePresenterImp<XinyongjinView, BaseBean> implements XinyongjinPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    XinyongjinView view;

    public XinyongjinPresenterImpl(XinyongjinView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void payCarrier(RequestBean requestBean, boolean isShow) {
        // The distinct flag lets a requestSuccess override tell this reply from the driver_10010
        // one. This class has no such override.
        modelImpl.getDataFromHttp(serviceApi.carrier_10015(requestBean), this, "carrier_10015", isShow);
    }

    @Override
    public void payCar(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.driver_10010(requestBean), this, "driver_10010", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
