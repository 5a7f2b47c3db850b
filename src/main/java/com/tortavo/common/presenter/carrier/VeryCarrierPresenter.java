/*
 * Declares image upload by file path, the toVery request and unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

public interface VeryCarrierPresenter {
    void unSubscribe();
    void uploadsPic(List<String> filePaths);
    void toVery(RequestBean requestBean, boolean isShow);
}
