/*
 * Pairs one CarrierFindGoodsBean with a UserBean held under ownerInfo; both are stored by
 * reference through plain getters and setters and read null until set.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarrierFindGoodsDetailBean extends BaseBean
{
	private CarrierFindGoodsBean goodsDetail;
	private UserBean ownerInfo;
	

	public CarrierFindGoodsBean getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(CarrierFindGoodsBean goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public UserBean getOwnerInfo() {
		return ownerInfo;
	}

	public void setOwnerInfo(UserBean ownerInfo) {
		this.ownerInfo = ownerInfo;
	}

	
}
