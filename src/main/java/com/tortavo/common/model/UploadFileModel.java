/*
 * Contract for uploading a list of local image paths, reporting the combined result through the
 * callback and cancelling through onUnsubscribe.
 */
package com.tortavo.common.model;

import com.tortavo.common.base.IBaseRequestCallBack;

import java.util.List;

public interface UploadFileModel<T> {

    /**
     * @param listImg:待上传图片的路径
     * @param iBaseRequestCallBack:自定义的网络回调接口
     */
    void uploadImgs(List<String> listImg, IBaseRequestCallBack<T> iBaseRequestCallBack);

    /**
     * 终止请求
     */
    void onUnsubscribe();

}
