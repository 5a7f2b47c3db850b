/*
 * Sends a record through one of two service calls, owner_m10014 or carrier_10035, each tagged with
 * a flag string equal to its name. Both go through the same model instance and report back to this
 * presenter. This class has no requestSuccess override, so the base presenter handles the replies
 * and can tell the two apart only by those flags.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.AddYichangView;

/**
 * 方法功能说明：提交异常
 */

public class AddYichangPresenterImpl extends BasePresenterImp<AddYichangView, BaseBean> implements AddYichangPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public AddYichangPresenterImpl(AddYichangView baseView, Context context) {
        super(baseView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void addyichang(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.owner_m10014(bean), this, "owner_m10014", isShow);
    }

    @Override
    public void addyichang_carrier(RequestBean bean, boolean isShow) {
        // Takes the same RequestBean type as addyichang; only the endpoint and its flag differ.
        modelImpl.getDataFromHttp(serviceApi.carrier_10035(bean), this, "carrier_10035", isShow);
    }

    @Override
    public void unSubscribe() {
        // Acts on the model created in the constructor, so it covers requests from both submission
        // methods.
        modelImpl.onUnsubscribe();
    }
}
