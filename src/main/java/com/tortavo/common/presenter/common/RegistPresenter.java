/*
 * Declares the two request calls (regist, getCode) and unsubscribe that RegistPresenterImpl
 * implements.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface RegistPresenter {
    void regist(RequestBean requestBean, boolean isShow);

    void getCode(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
