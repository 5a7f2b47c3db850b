/*
 * Contract for a presenter that fetches a list and can be unsubscribed.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierBaojiaListPresenter {

    void getList(RequestBean request, boolean isShow);

    void unSubscribe();
}
