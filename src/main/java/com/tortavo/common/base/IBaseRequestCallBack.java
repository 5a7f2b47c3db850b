/*
 * Callback for the stages of a request: before start, completion, error, and success with data and
 * a message.
 */
package com.tortavo.common.base;

import com.tortavo.common.bean.ResponseData;

public interface IBaseRequestCallBack<T> {
    void beforeRequest();

    void requestComplete();

    void requestError(Throwable e);

    void requestSuccess(ResponseData responseData, String msg);
}
