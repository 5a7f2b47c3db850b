/*
 * Declares a code request and a submit request that share parameters, plus the call that releases
 * pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface ForgetPwdPresenter {

    public void regist(RequestBean bean, boolean isShow);

    public void getCode(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
