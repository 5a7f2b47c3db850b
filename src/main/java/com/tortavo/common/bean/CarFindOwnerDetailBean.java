/*
 * Pairs one CarFindOwnerBean with a UserBean, and both are null until set. This carrierInfo is
 * independent of the carrier_ text fields inside goodsDetail, and nothing keeps the two in sync.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarFindOwnerDetailBean extends BaseBean {
    private CarFindOwnerBean goodsDetail;
    private UserBean carrierInfo;

    public CarFindOwnerBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(CarFindOwnerBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public UserBean getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(UserBean carrierInfo) {
        this.carrierInfo = carrierInfo;
    }
}
