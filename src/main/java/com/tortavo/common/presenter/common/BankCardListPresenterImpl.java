/*
 * Loads the card list with my_10004 and deletes a card with my_10006 through one model. It then
 * routes each reply itself in requestSuccess: the server code picks success or error, and the flag
 * each request was tagged with picks the view method. Both requests share one callback, so the
 * flag strings are the only thing telling their responses apart. They must stay identical between
 * getList, del and requestSuccess.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.BankCardListView;

import java.util.List;

/**
 * 方法功能说明：银行卡列表
 */

public class BankCardListPresenterImpl extends BasePresenterImp<BankCardListView, BaseBean> implements BankCardListPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;
    /**
     * Kept as the concrete view type so requestSuccess can call loadDataSuccess and delResult,
     * which are specific to this view.
     */
    BankCardListView view;

    public BankCardListPresenterImpl(BankCardListView bankCardListView, Context context) {
        super(bankCardListView);
        this.context = context;
        view = bankCardListView;
        modelImpl = new CommonModelImpl(context);
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void requestSuccess(ResponseData callBack, String flag) {
        // Only code "000" counts as success; comparing from the literal means a null code falls to
        // the error branch instead of throwing.
        if ("000".equals(callBack.getBase().getCode())) {
            if (flag.equals("my_10004")) {
                // Raw List cast: the element type of the returned data is not checked here.
                view.loadDataSuccess((List) callBack.getData());
            } else if (flag.equals("my_10006")) {
                view.delResult((BaseBean) callBack.getData());
            }
        } else {
            // Concatenating with an empty string turns a null message into the text "null" rather
            // than failing.
            view.loadDataError("" + callBack.getBase().getMsg());
        }
    }

    @Override
    public void getList(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10004(bean), this, "my_10004", isShow);
    }

    @Override
    public void del(RequestBean bean, boolean isShow) {
        // Tagged "my_10006" so requestSuccess sends the reply to delResult rather than to the list
        // loader.
        modelImpl.getDataFromHttp(serviceApi.my_10006(bean), this, "my_10006", isShow);
    }

    @Override
    public void unSubscribe() {
        modelImpl.onUnsubscribe();
    }
}
