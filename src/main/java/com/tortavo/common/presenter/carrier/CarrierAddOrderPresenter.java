/*
 * Contract for a presenter that submits an order request and can be unsubscribed.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierAddOrderPresenter {

    void addOrder(RequestBean request, boolean isShow);

    void unSubscribe();
}
