/*
 * Contract for a model that subscribes to a network Observable, reports through
 * IBaseRequestCallBack<T> along with the caller's tag, and can cancel all of its subscriptions.
 */
package com.tortavo.common.model;

import com.tortavo.common.base.IBaseRequestCallBack;

import io.reactivex.Observable;

public interface CommonModel<T> {

    /**
     * 方法对应于完成某一项请求功能的方法，其中包含一个回调接口
     * @param observable :网络接口对应的Observable
     * @param iBaseRequestCallBack:自定义的网络回调接口
     */
    void getDataFromHttp(Observable observable, IBaseRequestCallBack<T> iBaseRequestCallBack, String tag, boolean isShow);

    /**
     * 终止请求
     */
    void onUnsubscribe();

}
