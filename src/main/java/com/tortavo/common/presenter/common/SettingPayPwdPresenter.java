/*
 * Declares the set and getCode requests plus unsubscribe for SettingPayPwdPresenterImpl.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface SettingPayPwdPresenter {
    void set(RequestBean requestBean, boolean isShow);

    void getCode(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
