/*
 * Builds a request payload of three maps: base, filled from the current session at construction,
 * and params and paramObj, filled through the add methods.
 */
package com.tortavo.common.bean;

import com.tortavo.common.MainApplication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestBean implements Serializable{
    private Map<String, String> base = new HashMap<>();
    private Map<String, Object> params;
    private Map<String, Object> paramObj;

    /**
     * The session is read once here, so a token that changes later is not reflected; with no user,
     * base stays empty.
     */
    public RequestBean() {
        if (MainApplication.getInstance().getUser_2() != null) {
            this.base.put("token", MainApplication.getInstance().getToken());
            this.base.put("uid", MainApplication.getInstance().getUser_2().getId() + "");
            MainApplication.getInstance();
            this.base.put("user_type", MainApplication.getUserType() + "");
        }
    }

    public Map<String, String> getBase() {
        return base;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getParamObj() {
        return paramObj;
    }

    /**
     * params stays null until the first call, so getParams can return null; a repeated key
     * replaces the earlier value.
     */
    public void addParams(String key, Object value) {
        if (null == this.params)
            this.params = new HashMap<>();
        this.params.put(key, value);
    }

    public void addParamObj(String key, Object value) {
        if (null == this.paramObj)
            this.paramObj = new HashMap<>();
        this.paramObj.put(key, value);
    }
}
