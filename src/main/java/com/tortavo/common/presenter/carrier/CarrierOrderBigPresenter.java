/*
 * Contract for a presenter whose getOrder loads a list, alongside del, four tongyi actions and
 * cannelcBaojia, each taking a request and an isShow switch, plus unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierOrderBigPresenter {

    void getOrder(RequestBean request, boolean isShow);

    void del(RequestBean request, boolean isShow);

    void tongyiZhiding(RequestBean request, boolean isShow);

    void tongyiUpdateResult(RequestBean request, boolean isShow);

    void tongyiUpdateJineResult(RequestBean request, boolean isShow);

    void tongyiCannel(RequestBean request, boolean isShow);

    void cannelcBaojia(RequestBean request, boolean isShow);

    void unSubscribe();
}
