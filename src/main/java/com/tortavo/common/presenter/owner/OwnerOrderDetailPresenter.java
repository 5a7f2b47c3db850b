/*
 * Declares the order-detail presenter contract: one method per server request, each taking a
 * RequestBean and an isProgress flag, plus unSubscribe.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

/**
 * description：炭老板-我的订单 的详情
 */
public interface OwnerOrderDetailPresenter {
    void getOrderDetail(RequestBean requestBean,boolean isProgress);
    void finish(RequestBean requestBean,boolean isProgress);
    void cannel(RequestBean requestBean,boolean isProgress);
    void del(RequestBean requestBean,boolean isProgress);
    void updateJine(RequestBean requestBean,boolean isProgress);
    void unSubscribe();
}
