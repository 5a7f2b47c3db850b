/*
 * Fetches a list through service call my_10018, tagged "my_10018", using this presenter's own
 * model. Replies go to the base presenter's handling, as this class has no requestSuccess
 * override.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.CommentMyView;

/**
 * 方法功能说明：查看自己的评价
 */

public class CommentMyPresenterImpl extends BasePresenterImp<CommentMyView, BaseBean> implements CommentMyPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public CommentMyPresenterImpl(CommentMyView baseView, Context context) {
        super(baseView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is inherited and assigned only here; getList depends on it being set.
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void getList(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10018(bean), this, "my_10018", isShow);
    }

    @Override
    public void unSubscribe() {
        // Works on this presenter's own model instance.
        modelImpl.onUnsubscribe();
    }
}
