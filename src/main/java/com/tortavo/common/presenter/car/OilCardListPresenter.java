/*
 * Contract for loading the oil card list and cancelling its pending requests.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

/**
 * 加油卡列表
 */

public interface OilCardListPresenter {
    void getList(RequestBean bean, boolean flag);

    void unSubscribe();

}
