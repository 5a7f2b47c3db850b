/*
 * Contract for a presenter with two detail loaders, getOrderDetail and getOrderDetail2, a delete,
 * four tongyi actions and cannelcBaojia, each taking a request and an isShow switch, plus
 * unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierOrderBigDetailPresenter {

    void getOrderDetail(RequestBean request, boolean isShow);

    void getOrderDetail2(RequestBean request, boolean isShow);

    void del(RequestBean request, boolean isShow);

    void tongyiZhiding(RequestBean request, boolean isShow);

    void tongyiUpdateResult(RequestBean request, boolean isShow);

    void tongyiUpdateJineResult(RequestBean request, boolean isShow);

    void tongyiCannel(RequestBean request, boolean isShow);

    void cannelcBaojia(RequestBean request, boolean isShow);

    void unSubscribe();
}
