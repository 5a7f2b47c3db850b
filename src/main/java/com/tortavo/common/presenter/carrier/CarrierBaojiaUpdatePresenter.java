/*
 * Contract for a presenter that submits an update, loads a related list and can be unsubscribed.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierBaojiaUpdatePresenter {

    void baojia(RequestBean request, boolean isShow);

    void getBoajiaList(RequestBean request, boolean isShow);

    void unSubscribe();
}
