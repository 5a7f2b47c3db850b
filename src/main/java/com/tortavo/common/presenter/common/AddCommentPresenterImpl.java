/*
 * Submits a comment by passing the service call my_10008 to a per-presenter CommonModelImpl. The
 * model also receives this presenter as the callback and a flag string equal to the call's name.
 * The view goes to the base presenter, which receives the outcome because this class does not
 * override requestSuccess.
 */
package com.tortavo.common.presenter.common;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BasePresenterImp;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.model.CommonModelImpl;
import com.tortavo.common.view.common.AddCommentView;

/**
 * 方法功能说明：提交评论
 */

public class AddCommentPresenterImpl extends BasePresenterImp<AddCommentView, BaseBean> implements AddCommentPresenter {
    private Context context = null;
    private CommonModelImpl modelImpl = null;

    public AddCommentPresenterImpl(AddCommentView baseView, Context context) {
        super(baseView);
        this.context = context;
        modelImpl = new CommonModelImpl(context);
        // serviceApi is an inherited field filled last in the constructor; addComment dereferences
        // it, so it relies on this having run.
        serviceApi = RetrofitManager.builder().getService();
    }


    @Override
    public void addComment(RequestBean bean, boolean isShow) {
        modelImpl.getDataFromHttp(serviceApi.my_10008(bean), this, "my_10008", isShow);
    }

    @Override
    public void unSubscribe() {
        // Acts on the model created in the constructor, and each presenter builds its own.
        modelImpl.onUnsubscribe();
    }
}
