/*
 * Sends car lookups and car-type updates through CommonModelImpl and routes replies to
 * FindCarView. getCar tags carrier_10012, setCarTypeTrue tags carrier_10025 and setCarTypeFalse
 * tags carrier_10026. requestSuccess sends the lookup list to loadDataSuccess and both updates to
 * setCarTypeResult.
 */
package com.tortavo.common.presenter.carrier;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.carrier.FindCarView;

import java.util.List;

public class FindCarPresenterImpl extends BasePresenterImp<FindCarView, BaseBean> implements FindCarPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    private FindCarView view;

    public FindCarPresenterImpl(FindCarView view, Context context) {
        super(view);
        this.context = context;
        this.modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
        // Kept so requestSuccess can reach FindCarView's methods.
        this.view = view;
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        if ("000".equals(callBack.getBase().getCode())) {
            // Only carrier_10012 is matched by name; a "000" reply to setCarTypeFalse
            // (carrier_10026) falls to the else branch, as would any other flag.
            if(flag.equals("carrier_10012")){
                view.loadDataSuccess((List) callBack.getData());
            } else {
                view.setCarTypeResult((BaseBean) callBack.getData());
            }
        } else {
            // A code other than "000", or a null one, ends here; a null message arrives as the
            // text null.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getCar(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10012(requestBean), this, "carrier_10012", isShow);
    }

    @Override
    public void setCarTypeTrue(RequestBean requestBean, boolean isShow) {
        // Both car-type calls end in setCarTypeResult, so the view gets no flag saying which one
        // was sent.
        modelImpl.getDataFromHttp(serviceApi.carrier_10025(requestBean), this, "carrier_10025", isShow);
    }

    @Override
    public void setCarTypeFalse(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.carrier_10026(requestBean), this, "carrier_10026", isShow);
    }

    @Override
    public void unSubscribe() {
        this.modelImpl.onUnsubscribe();
    }
}
