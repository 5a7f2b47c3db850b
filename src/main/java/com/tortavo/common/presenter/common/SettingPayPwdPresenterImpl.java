/*
 * Issues two requests for a SettingPayPwdView, my_10012 through set and my_10011 through getCode.
 * Each request is tagged with a flag equal to its service method name. Both requests run through
 * one CommonModelImpl that calls back into this presenter. requestSuccess reads that flag to send
 * the payload to loadDataSuccess or loadCode, and sends any failure to loadDataError.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.SettingPayPwdView;

public class SettingPayPwdPresenterImpl extends BasePresenterImp<SettingPayPwdView, BaseBean> implements SettingPayPwdPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Kept as the concrete SettingPayPwdView so requestSuccess can reach loadCode, which the base
     * presenter's type parameter does not promise.
     */
    private SettingPayPwdView view;

    public SettingPayPwdPresenterImpl(SettingPayPwdView view, Context context) {
        super(view);
        this.context = context;
        this.view=view;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // "000" is compared first so that a null code from the server falls to the error branch
        // rather than throwing.
        if ("000".equals(callBack.getBase().getCode())) {
            // Branch strings must stay equal to the flags in set and getCode. A renamed flag on
            // one side silently drops that success.
            if (flag.equals("my_10012")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else if (flag.equals("my_10011")) {
                view.loadCode((BaseBean) callBack.getData());
            }
        } else {
            // A null message becomes the text "null" through the concatenation, so loadDataError
            // always gets a non-null string.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void set(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10012(requestBean), this, "my_10012", isShow);
    }

    @Override
    public void getCode(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10011(requestBean), this, "my_10011", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
