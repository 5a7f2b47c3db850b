/*
 * Declares a single money request and the call that releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface MoneyGetPresenter {
    public void getMoney(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
