/*
 * Declares a single data request and the call that releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface MyMoneyPresenter {
    public void getData(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
