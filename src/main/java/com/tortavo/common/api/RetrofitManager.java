package com.tortavo.common.api;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the single Retrofit instance (Gson bodies, RxJava2 Observables) on the base URL from the
 * base_url setting (res/values/config.xml), and hands out the service interfaces.
 */
public class RetrofitManager {
    private static RetrofitManager retrofitManager;

    private final Retrofit retrofit;
    private final ServiceApi serviceApi;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // ServiceApi paths are relative, so the base URL must end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(MainApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        serviceApi = retrofit.create(ServiceApi.class);
    }

    public static synchronized RetrofitManager builder() {
        if (retrofitManager == null) retrofitManager = new RetrofitManager();
        return retrofitManager;
    }

    public ServiceApi getService() {
        return serviceApi;
    }

    /*上传图片*/
    public static UploadService getUploadService() {
        return builder().retrofit.create(UploadService.class);
    }
}
