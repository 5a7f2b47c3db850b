/*
 * Declares two request calls, payCarrier and payCar, plus unsubscribe for XinyongjinPresenterImpl.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface XinyongjinPresenter {
    void payCarrier(RequestBean requestBean, boolean isShow);

    void payCar(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
