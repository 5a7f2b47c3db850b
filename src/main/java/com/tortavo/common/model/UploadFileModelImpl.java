/*
 * Uploads images one after another, compressing each first, and reports a single success holding
 * every returned FileBean. uploadImgs resets the run's state and calls uploadImg. Each response's
 * onNext stores its FileBean, advances indexImg and calls uploadImg again, so only one upload is
 * in flight at a time. When the index passes the end, the last response is reused with its data
 * replaced by the whole list. An error is reported once and ends the chain.
 */
package com.tortavo.common.model;

import android.content.Context;

import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.base.BaseModel;
import com.tortavo.common.base.IBaseRequestCallBack;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.utils.PictureUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadFileModelImpl extends BaseModel implements UploadFileModel {

    private CompositeDisposable mCompositeSubscription;
    private Context context = null;

    public UploadFileModelImpl(Context context) {
        this.context = context;
        mCompositeSubscription = new CompositeDisposable();
    }

    @Override
    public void uploadImgs(List photoInfos, IBaseRequestCallBack iBaseRequestCallBack) {
        // A null list does nothing and sends no callback at all.
        this.iBaseRequestCallBack = iBaseRequestCallBack;
        if (photoInfos != null) {
            // Copied so that changes to the caller's list during the run do not change which files
            // are uploaded.
            copyPhotos = new ArrayList<>(photoInfos);
            indexImg = 0;
            list = new ArrayList<>();
            mResponseData = null;
            uploadImg();
        }

    }

    /**
     * Shared run state (next index, last server response, FileBeans collected so far), all reset
     * by uploadImgs.
     */
    private int indexImg = 0;
    ResponseData mResponseData;
    private List<String> copyPhotos;
    List<FileBean> list = new ArrayList<>();
    IBaseRequestCallBack iBaseRequestCallBack;
    public void uploadImg() {
        if (indexImg < copyPhotos.size()) {
            Map<String, RequestBody> params = new HashMap<>();
            String photoPath = copyPhotos.get(indexImg);
            // The last "." in the file name becomes "n." for the compressed copy. For example,
            // "/img/p.jpg" becomes "/img/pn.jpg".
            int dot = photoPath.lastIndexOf('.');
            // Only a dot after the last slash counts as an extension: for "/img.d/p" the dot is in
            // the folder name, so target stays the source path.
            String target = dot > photoPath.lastIndexOf('/')
                    ? photoPath.substring(0, dot) + "n" + photoPath.substring(dot) : photoPath;
            File file = PictureUtil.compressImage(photoPath, target);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The key carries the file name so that, used as a multipart part name, the header
            // reads name="file"; filename="pn.jpg".
            params.put("file\"; filename=\"" + file.getName(), requestFile);

            RetrofitManager.getUploadService()
                    .uploadFile(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeSubscription.add(d);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                            // No retry and no later uploads: indexImg stays at the failed image
                            // and requestSuccess is never sent.
                            iBaseRequestCallBack.requestError(throwable);
                        }

                        @Override
                        public void onNext(ResponseData responseData) {
                            // The response data is cast to FileBean, so each upload response must
                            // carry one.
                            list.add((FileBean) responseData.getData());
                            indexImg++;
                            mResponseData = responseData;
                            // Starting the next upload from here keeps the uploads strictly in
                            // turn; for three paths, three requests run one after another and
                            // success fires once, after the third.
                            uploadImg();
                        }
                    });

        } else {
            // The last response object carries the result, with its data swapped for the full
            // FileBean list and an empty tag.
            mResponseData.setData(list);
            iBaseRequestCallBack.requestSuccess(mResponseData, "");
        }
    }

    @Override
    public void onUnsubscribe() {
        // Disposing cancels the current upload, which also stops the chain, since its onNext never
        // arrives to start the next one.
        if (mCompositeSubscription == null) {
            throw new IllegalStateException("onStop called multiple times or onStart not called");
        }
        mCompositeSubscription.dispose();
        mCompositeSubscription = null;
    }
}
