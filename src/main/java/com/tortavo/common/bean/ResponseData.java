package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * Envelope of every response: {"base":{"code","msg"},"data":...}. code "000" is success, "203"
 * means the token is no longer valid.
 */
public class ResponseData<T> extends BaseBean {
    private Base base;
    private T data;

    public Base getBase() {
        return base;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Result header: code and the message shown to the user.
     */
    public static class Base extends BaseBean {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
