/*
 * Declares a carrier lookup request and unsubscribe for FindCarrierPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

public interface FindCarrierPresenter {
    void getCarrier(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
