/*
 * Declares image upload, order detail fetch, update and unsubscribe calls for
 * GoodsUpdatePresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

public interface GoodsUpdatePresenter {
    void uploadsPic(List<String> list);

    void getOrderDetail(RequestBean requestBean, boolean isShow);

    void update(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
