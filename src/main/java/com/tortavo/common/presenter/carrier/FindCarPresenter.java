/*
 * Declares a car lookup and two car-type updates, setCarTypeTrue and setCarTypeFalse, plus
 * unSubscribe.
 */
package com.tortavo.common.presenter.carrier;

import com.tortavo.common.bean.RequestBean;

public interface FindCarPresenter {
    void unSubscribe();
    void getCar(RequestBean requestBean, boolean isShow);
    void setCarTypeTrue(RequestBean requestBean, boolean isShow);
    void setCarTypeFalse(RequestBean requestBean, boolean isShow);
}
