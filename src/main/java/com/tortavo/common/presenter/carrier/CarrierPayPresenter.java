/*
 * Declares the pay and payAll requests plus unSubscribe for a carrier pay screen.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierPayPresenter {
    void unSubscribe();
    void pay(RequestBean requestBean, boolean isShow);
    void payAll(RequestBean requestBean, boolean isShow);
}
