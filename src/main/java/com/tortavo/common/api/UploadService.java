/*
 * Declares a Retrofit multipart POST to the upload path that returns the parsed file result as an
 * RxJava Observable.
 */
package com.tortavo.common.api;

import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Each key in the part map becomes a form part name, and its RequestBody supplies that part's
 * content.
 */
public interface UploadService {
    /*上传图片接口*/
    @Multipart
    @POST("upload")
    Observable<ResponseData<FileBean>> uploadFile(@PartMap Map<String, RequestBody> fileMap);
}
