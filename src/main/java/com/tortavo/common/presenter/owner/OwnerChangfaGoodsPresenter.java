/*
 * Declares a list request and unsubscribe for OwnerChangfaGoodsPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

public interface OwnerChangfaGoodsPresenter {
    void getList(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
