/*
 * Contract for a presenter with getOrderDetail, finish, del, cannel and updateJine, each taking a
 * request and an isShow switch, plus unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierOrderDetailPresenter {

    void getOrderDetail(RequestBean request, boolean isShow);

    void finish(RequestBean request, boolean isShow);

    void del(RequestBean request, boolean isShow);

    void cannel(RequestBean request, boolean isShow);

    void updateJine(RequestBean request, boolean isShow);

    void unSubscribe();
}
