/*
 * Contract for the order detail screen: load the detail, then change the order's state, update or
 * cancel a baojia, delete it, or run the tongyi operations, plus cancel pending requests. Each
 * takes a request bean and a flag.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

/**
 * 车主订单详情
 */

public interface CarOrderDetailPresenter {
    void getOrderDetail(RequestBean bean, boolean flag);

    void changeState(RequestBean bean, boolean flag);

    void updateBaojia(RequestBean bean, boolean flag);

    void cannelBaojia(RequestBean bean, boolean flag);

    void del(RequestBean bean, boolean flag);


    void tongyiZhiding(RequestBean bean, boolean flag);

    void tongyiCannel(RequestBean bean, boolean flag);

    void tongyiUpdateJineResult(RequestBean bean, boolean flag);

    void tongyiUpdateResult(RequestBean bean, boolean flag);

    void unSubscribe();

}
