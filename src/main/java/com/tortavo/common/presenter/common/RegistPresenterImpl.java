/*
 * Sends two requests for a RegistView, m10002 through regist and m10001 through getCode, and
 * routes each reply back by the flag string it went out with. Both go through one CommonModelImpl
 * with this presenter as callback. requestSuccess then chooses the view method by that flag, so
 * each flag literal in a request must match a branch there.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.RegistView;

public class RegistPresenterImpl extends BasePresenterImp<RegistView, BaseBean> implements RegistPresenter {

    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Typed view reference kept so requestSuccess can call loadCode and the other RegistView
     * methods.
     */
    private RegistView view;

    public RegistPresenterImpl(RegistView view, Context context) {
        super(view);
        this.context = context;
        this.view = view;
        modelImpl = new CommonModelImpl(context);
        this.serviceApi = RetrofitManager.builder().getService();
    }

    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only a base code of "000" delivers data. Any other code sends the base message to
        // loadDataError instead. callBack, its base and flag must be non-null.
        if ("000".equals(callBack.getBase().getCode())) {
            // A success whose flag matches neither branch reaches no view method at all.
            if (flag.equals("10002")) {
                view.loadDataSuccess((BaseBean) callBack.getData());
            } else if (flag.equals("10001")) {
                view.loadCode((BaseBean) callBack.getData());
            }
        } else {
            // The string concatenation turns a null message into the text "null" instead of
            // passing null on.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void regist(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10002(requestBean), this, "10002", isShow);
    }

    @Override
    public void getCode(RequestBean requestBean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.m10001(requestBean), this, "10001", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
