/*
 * Declares a single list request and the call that releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface BadCarListPresenter {
    public void getList(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
