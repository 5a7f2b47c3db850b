/*
 * Holds a quote made of an id, a tax ratio and a total freight, all as strings, plus a list of
 * CarrierAddBaojiaBean entries, each exposed through a plain getter and setter.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

import java.util.List;

public class CarrierBaojiaBean extends BaseBean
{
    private String id;
    private String tax_rate;        //  含税比例
    private String bid_money;		//	司机总运费

    /**
     * The setter stores whatever list reference it is given, so a caller that passes null leaves
     * this null; check for null before iterating.
     */
    private List<CarrierAddBaojiaBean> detail_list;     //  保价/保险数组，没有时为空数组

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getBid_money() {
        return bid_money;
    }

    public void setBid_money(String bid_money) {
        this.bid_money = bid_money;
    }

    public List<CarrierAddBaojiaBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<CarrierAddBaojiaBean> detail_list) {
        this.detail_list = detail_list;
    }
}
