/*
 * Declares the pay presenter contract: a single pay request plus unSubscribe.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

/**
 * description：炭老板-选择支付的方式
 */
public interface OwnerPayPresenter {
    void pay(RequestBean requestBean,boolean isProgress);

    void unSubscribe();
}
