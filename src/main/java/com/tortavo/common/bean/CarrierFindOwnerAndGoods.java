/*
 * Groups a list of CarrierFindGoodsBean with three UserBean slots for owner, carrier and driver,
 * each stored by reference through a plain getter and setter.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

import java.util.List;

public class CarrierFindOwnerAndGoods extends BaseBean
{
	/**
	 * Holds the very list the caller passed, not a copy, and it stays null until setGoodsList is
	 * called.
	 */
	private List<CarrierFindGoodsBean>  goodsList;
	private UserBean ownerInfo;
	private UserBean carrierInfo;
	private UserBean driverInfo;
	
	public List<CarrierFindGoodsBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<CarrierFindGoodsBean> goodsList) {
		this.goodsList = goodsList;
	}

	public UserBean getOwnerInfo() {
		return ownerInfo;
	}

	public void setOwnerInfo(UserBean ownerInfo) {
		this.ownerInfo = ownerInfo;
	}

	public UserBean getCarrierInfo() {
		return carrierInfo;
	}

	public void setCarrierInfo(UserBean carrierInfo) {
		this.carrierInfo = carrierInfo;
	}
	
	public UserBean getDriverInfo() {
		return driverInfo;
	}

	public void setDriverInfo(UserBean driverInfo) {
		this.driverInfo = driverInfo;
	}

	
	
}
