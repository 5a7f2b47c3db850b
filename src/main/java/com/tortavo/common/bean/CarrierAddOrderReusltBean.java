/*
 * Holds one total amount as a string, with a plain getter and setter; the value is null until it
 * is set.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarrierAddOrderReusltBean extends BaseBean
{
	// 总额
	private String total_deposit_money;

	public String getTotal_deposit_money() {
		return total_deposit_money;
	}

	public void setTotal_deposit_money(String total_deposit_money) {
		this.total_deposit_money = total_deposit_money;
	}
}
