/*
 * Declares one pay request and unsubscribe for WeikuanPayPresenterImpl.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface WeikuanPayPresenter {
    void pay(RequestBean requestBean, boolean isShow);
    void unSubscribe();
}
