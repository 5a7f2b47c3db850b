/*
 * Declares the owner lookup request and unSubscribe for a carrier screen.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface FindOwnerPresenter {
    void unSubscribe();
    void getOwner(RequestBean requestBean, boolean isShow);
}
