/*
 * Carries one total deposit amount as text, through a getter and setter, with no parsing or
 * checks.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarrierUpdateOrderResultBean extends BaseBean {
    public String getTotal_deposit_money() {
        return total_deposit_money;
    }

    public void setTotal_deposit_money(String total_deposit_money) {
        this.total_deposit_money = total_deposit_money;
    }

    private String total_deposit_money;
}
