/*
 * Declares a detail fetch and unsubscribe for OwnerLookBaojiaDetailPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

public interface OwnerLookBaojiaDetailPresenter {
    void getData(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
