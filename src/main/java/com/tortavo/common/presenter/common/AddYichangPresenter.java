/*
 * Declares two submission requests that share the same bean and display-switch parameters, plus
 * the call that releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface AddYichangPresenter {
    public void addyichang(RequestBean bean, boolean isShow);

    public void addyichang_carrier(RequestBean bean, boolean isShow);
    public void unSubscribe();
}
