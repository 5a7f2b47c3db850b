/*
 * Contract for the screen's presenter: send the verification request, upload pictures, and cancel
 * pending requests.
 */
package com.tortavo.common.presenter.car;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

/**
 * 审核
 */

public interface CarAddTipPresenter {
    void toVery(RequestBean bean, boolean flag);
    void uploadsPic(List<String> pics);
    void unSubscribe();

}
