/*
 * Contract for a presenter that submits one request and can be unsubscribed.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierBaojiaPresenter {

    void baojia(RequestBean request, boolean isShow);

    void unSubscribe();
}
