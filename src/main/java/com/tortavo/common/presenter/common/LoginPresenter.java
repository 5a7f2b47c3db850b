/*
 * Declares the login request, which takes a request bean and a display switch, and the call that
 * releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface LoginPresenter {

    public void login(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
