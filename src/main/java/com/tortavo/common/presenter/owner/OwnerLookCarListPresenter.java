/*
 * Declares a list request and unsubscribe for OwnerLookCarListPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

public interface OwnerLookCarListPresenter {
    void getList(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
