/*
 * Declares a list request and unsubscribe for OwnerBaojiaListPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

public interface OwnerBaojiaListPresenter {
    void getList(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
