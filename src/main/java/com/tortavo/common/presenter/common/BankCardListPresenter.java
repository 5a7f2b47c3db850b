/*
 * Declares listing and deleting bank cards, which share parameters, and the call that releases
 * pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface BankCardListPresenter {
    public void getList(RequestBean bean, boolean isShow);

    public void del(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
