/*
 * Runs request Observables for presenters, doing the work on the IO scheduler and delivering
 * results on the Android main thread. Every subscription is collected in one CompositeDisposable.
 * Callbacks arrive as beforeRequest (only when isShow is true), then requestSuccess for each
 * response, then either requestComplete or requestError. A response whose base code is "203" is
 * not passed on; instead the login screen is started and all collected activities are removed.
 * onUnsubscribe cancels everything and ends the instance's use.
 */
package com.tortavo.common.model;

import android.content.Context;
import android.content.Intent;

import com.tortavo.common.activity.common.LoginActivity;
import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseModel;
import com.tortavo.common.base.IBaseRequestCallBack;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.utils.ActivityCollector;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommonModelImpl extends BaseModel implements CommonModel {

    /**
     * Holds each request's Disposable so onUnsubscribe can cancel calls still in flight; null
     * after onUnsubscribe.
     */
    private CompositeDisposable mCompositeSubscription;
    private Context context = null;

    public CommonModelImpl(Context context){
        this.context=context;
        mCompositeSubscription = new CompositeDisposable();
    }

    @Override
    public void getDataFromHttp(Observable observable, final IBaseRequestCallBack iBaseRequestCallBack, final String tag, final boolean isShow) {
        // subscribeOn applies upstream wherever it appears in the chain, so the request runs on IO
        // while observeOn moves every callback to the main thread.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isShow) {
                            iBaseRequestCallBack.beforeRequest();
                        }
                        // Added before any result arrives, so cancellation covers the request from
                        // its start.
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onComplete() {
                        iBaseRequestCallBack.requestComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // Rx delivers either onError or onComplete, never both, so requestComplete
                        // does not follow an error.
                        iBaseRequestCallBack.requestError(throwable);
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        //203 跳转登录页
                        if ("203".equals(responseData.getBase().getCode())){
                            // A 203 response skips requestSuccess, so for it the caller sees only
                            // requestComplete.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            Constan.canLocation=1;
                            ActivityCollector.removeAllActivity();
                        }else {
                            iBaseRequestCallBack.requestSuccess(responseData,tag);
                        }
                    }
                });
    }

    @Override
    public void onUnsubscribe() {
        // A second call throws, because the first sets the composite to null.
        if (mCompositeSubscription == null) {
            throw new IllegalStateException("onStop called multiple times or onStart not called");
        }
        mCompositeSubscription.dispose();
        mCompositeSubscription = null;
    }
}
