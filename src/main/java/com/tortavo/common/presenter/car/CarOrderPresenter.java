/*
 * Contract for the owner's order list: load the list, then act on an order by changing its state,
 * updating or cancelling a baojia, deleting it, or running the tongyi operations. Each takes a
 * request bean and a flag.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

/**
 * 车主运单
 */

public interface CarOrderPresenter {
    void getOrder(RequestBean bean, boolean flag);
    void changeState(RequestBean bean, boolean flag);

    void updateBaojia(RequestBean bean, boolean flaf);
    void cannelBaojia(RequestBean bean, boolean flag);
    void del(RequestBean bean, boolean flag);


    void tongyiZhiding(RequestBean bean, boolean flag);
    void tongyiCannel(RequestBean bean, boolean flag);
    void tongyiUpdateResult(RequestBean bean, boolean flag);
    void tongyiUpdateJineResult(RequestBean bean, boolean flag);

    void unSubscribe();

}
