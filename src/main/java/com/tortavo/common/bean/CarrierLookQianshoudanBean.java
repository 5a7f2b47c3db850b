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

    public void setPic_1(String pic_1) {
        this.pic_1 = pic_1;
    }

    public String getPic_2() {
        return pic_2;
    }

    public void setPic_2(String pic_2) {
        this.pic_2 = pic_2;
    }

    public String getPic_3() {
        return pic_3;
    }

    public void setPic_3(String pic_3) {
        this.pic_3 = pic_3;
    }
}
