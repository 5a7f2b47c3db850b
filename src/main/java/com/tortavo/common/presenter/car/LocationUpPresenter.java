/*
 * Contract for sending one request and cancelling pending requests.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

public interface LocationUpPresenter {

    void up(RequestBean bean, boolean isShow);
    void unSubscribe();
}
