/*
 * Declares the add request, which takes a request bean and a display switch, and the call that
 * releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface BankCardAddPresenter {
    public void add(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
