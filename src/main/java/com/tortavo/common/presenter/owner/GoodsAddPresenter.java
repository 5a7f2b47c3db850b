/*
 * Declares image upload, goods add and unsubscribe calls for GoodsAddPresenterImpl.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

public interface GoodsAddPresenter {
    void uploadsPic(List<String> list);

    void add(RequestBean requestBean, boolean isShow);

    void unSubscribe();
}
