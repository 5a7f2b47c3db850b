/*
 * Contract for loading the owner detail, sending the baojia request, and cancelling pending
 * requests.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

/**
 * 货主详情
 */

public interface CarFindOwnerDetailPresenter {
    void getOwnerDetail(RequestBean bean, boolean flag);
    void baojia(RequestBean bean, boolean flag);
    void unSubscribe();

}
