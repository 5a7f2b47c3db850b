/*
 * Serializable holder for a record with an order number, bid money, tax rate, three status strings
 * and two nested UserBean objects. Every setter stores its argument unchanged, and every getter
 * returns it unchanged.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class BaojiaBean extends BaseBean {

    private String id;
    private String order_no;
    /**
     * bid_money and tax_rate are stored as text, so any calculation that combines them must parse
     * both first. Nothing in this class does that.
     */
    private String bid_money;
    private String tax_rate;
    /**
     * Status fields are plain strings, and no set of allowed values is enforced here.
     */
    private String bid_status;
    private String cancel_notify_status;
    private String modify_notify_status;
    /**
     * These are nested objects rather than flat fields, and both are null until set. Java
     * serialization of this bean also requires UserBean to be serializable.
     */
    private UserBean carrierInfo;
    private UserBean driverInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBid_money() {
        return bid_money;
    }

    public void setBid_money(String bid_money) {
        this.bid_money = bid_money;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getBid_status() {
        return bid_status;
    }

    public void setBid_status(String bid_status) {
        this.bid_status = bid_status;
    }

    public String getCancel_notify_status() {
        return cancel_notify_status;
    }

    public void setCancel_notify_status(String cancel_notify_status) {
        this.cancel_notify_status = cancel_notify_status;
    }

    public String getModify_notify_status() {
        return modify_notify_status;
    }

    public void setModify_notify_status(String modify_notify_status) {
        this.modify_notify_status = modify_notify_status;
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
