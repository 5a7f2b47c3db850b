/*
 * Declares the upload request, which takes a request bean and a display switch, and the call that
 * releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface PicUploadPresenter {

    public void upload(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
