/*
 * Declares the area, dict and config requests plus unsubscribe for WelcomePresenterImpl.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface WelcomePresenter {
    void getArea(RequestBean requestBean, boolean isShow);

    void getDict(RequestBean requestBean, boolean isShow);

    void getConfig(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
