/*
 * Declares the order-list presenter contract; besides getOrder it has the same finish, cannel, del
 * and updateJine requests as the detail presenter, each taking an isProgress flag.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

/**
 * description：炭老板-我的订单
 */
public interface OwnerOrderPresenter {
    //获取订单列表
    void getOrder(RequestBean requestBean,boolean isProgress);
    //订单完成交易
    void finish(RequestBean requestBean,boolean isProgress);

    //取消订单
    void cannel(RequestBean requestBean,boolean isProgress);

    //删除订单
    void del(RequestBean requestBean,boolean isProgress);

    //修改金额
    void updateJine(RequestBean requestBean,boolean isProgress);

    void unSubscribe();
}
