/*
 * Declares one list request taking a RequestBean and a show flag, plus unsubscribe.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface QianshoudanPresenter {
    void getList(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
