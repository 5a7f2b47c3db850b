/*
 * Contract for a presenter that loads a goods detail and can be unsubscribed.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierFindOwnerDetailPresenter {

    void getGoodsDetail(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
