/*
 * Declares image upload by file path, the goods add request and unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

public interface GoodsAddPresenter {
    void unSubscribe();
    void uploadsPic(List<String> filePaths);
    void add(RequestBean requestBean, boolean isShow);
}
