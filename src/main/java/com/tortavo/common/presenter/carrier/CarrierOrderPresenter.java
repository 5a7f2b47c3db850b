/*
 * Declares the order actions a carrier order screen can request, each taking a RequestBean and an
 * isShow flag, plus unSubscribe to release pending requests.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierOrderPresenter {
    void unSubscribe();
    void getOrder(RequestBean requestBean, boolean isShow);
    void finish(RequestBean requestBean, boolean isShow);
    void del(RequestBean requestBean, boolean isShow);
    void cannel(RequestBean requestBean, boolean isShow);
    void updateJine(RequestBean requestBean, boolean isShow);
}
