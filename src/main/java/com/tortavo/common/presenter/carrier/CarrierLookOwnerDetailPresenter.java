/*
 * Contract for a presenter with four detail-loading methods, which differ only in which party
 * looks at which, plus unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierLookOwnerDetailPresenter {

    void getDetailOwnerLookCarrier(RequestBean requestBean, boolean isShow);

    void getDetailCarrierLookOwner(RequestBean requestBean, boolean isShow);

    void getDetailCarrierLookCar(RequestBean requestBean, boolean isShow);

    void getDetailCarLookCarrier(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
