/*
 * Gives each model a RetrofitManager from RetrofitManager.builder() when it is constructed.
 */
package com.tortavo.common.base;

import com.tortavo.common.api.RetrofitManager;

public class BaseModel {
    public RetrofitManager retrofitManager;


    public BaseModel() {
        retrofitManager = RetrofitManager.builder();

    }

}
