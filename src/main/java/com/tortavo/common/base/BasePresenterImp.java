package com.tortavo.common.base;

import com.tortavo.common.api.Constan;
import com.tortavo.common.api.ServiceApi;
import com.tortavo.common.bean.ResponseData;

/**
 * Base of every presenter. Drives the view's progress and error display from the request stages;
 * the default requestSuccess hands the data of a "000" response to view.loadDataSuccess.
 * V is bounded by the raw IBaseView because many presenters declare a T other than the view's.
 */
public class BasePresenterImp<V extends IBaseView, T> implements IBaseRequestCallBack<T> {

    private V view;
    /* assigned by each subclass from RetrofitManager.builder().getService() */
    protected ServiceApi serviceApi;

    public BasePresenterImp(V view) {
        this.view = view;
    }

    @Override
    public void beforeRequest() {
        view.showProgress();
    }

    @Override
    public void requestComplete() {
        view.disimissProgress();
    }

    @Override
    public void requestError(Throwable e) {
        view.disimissProgress();
        view.loadDataError(e.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void requestSuccess(ResponseData responseData, String msg) {
        if (Constan.response_sussess.equals(responseData.getBase().getCode())) {
            view.loadDataSuccess((T) responseData.getData());
        } else {
            view.loadDataError("" + responseData.getBase().getMsg());
        }
    }
}
