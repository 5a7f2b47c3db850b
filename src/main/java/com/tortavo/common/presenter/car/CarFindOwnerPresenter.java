/*
 * Contract for loading the owner list and cancelling its pending requests.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

/**
 * 找货主列表
 */

public interface CarFindOwnerPresenter {
    void getOwner(RequestBean bean, boolean flag);
    void unSubscribe();
}
