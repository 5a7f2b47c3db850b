/*
 * Holds the three photo addresses of one electronic receipt, each with its own getter.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 电子签收单的三张照片（my/10023）
 */
public class CarrierLookQianshoudanBean extends BaseBean {
    // 签收单照片1
    private String pic_1;
    // 签收单照片2
    private String pic_2;
    // 签收单照片3
    private String pic_3;

    public String getPic_1() {
        return pic_1;
    }

    public String getPic_2() {
        return pic_2;
    }

    public String getPic_3() {
        return pic_3;
    }
}
