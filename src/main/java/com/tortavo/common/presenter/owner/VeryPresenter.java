/*
 * Declares the presenter contract for a toVery request and for uploading a list of pictures given
 * as strings.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

import java.util.List;

/**
 * description：炭老板-验证及图片上传
 */
public interface VeryPresenter {
    void toVery(RequestBean requestBean,boolean isProgress);

    void uploadsPic(List<String> pics);

    void unSubscribe();
}
