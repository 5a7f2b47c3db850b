/*
 * Declares the zhongbiao request and unSubscribe for a carrier screen.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface CarrierZhongbiaoPresenter {
    void unSubscribe();
    void zhongbiao(RequestBean requestBean, boolean isShow);
}
