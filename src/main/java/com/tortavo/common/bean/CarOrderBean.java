/*
 * Serializable holder for one sub-order record: identifiers, carrier, load and vehicle values,
 * route and send times, several status and notify fields, flags, and three money amounts. All
 * values are Strings behind plain accessors with no validation, so unset fields read as null. Many
 * field names repeat those in CarFindOwnerBean, but the two classes share no type, so moving data
 * between them means copying field by field.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * Inherits Serializable from BaseBean and declares no serialVersionUID. Any field change alters
 * the computed ID, and copies serialized before the change can then no longer be read.
 */
public class CarOrderBean extends BaseBean {

    /**
     * id, bid_id, sub_order_no and the later order_temp_id are independent strings, and nothing
     * here keeps them consistent with each other.
     */
    private String id;
    private String bid_id;
    private String sub_order_no;
    /**
     * Carrier identity is held as flat text, not as a nested UserBean.
     */
    private String carrier_u_id;
    private String carrier_user_name;
    private String load_name;
    private String load_weight;
    private String load_volume;
    private String car_length;
    /**
     * Status values are free text with no allowed set enforced, so compare them as strings.
     */
    private String bid_status;
    private String car_type;
    private String car_count;
    private String load_count;
    /**
     * This amount, adjust_money and bid_money are all text, so any sum or difference needs the
     * caller to parse them first.
     */
    private String expected_load_money;
    private String package_type;
    private String transport_mode;
    private String send_location_name;
    private String send_date;
    private String send_time;
    private String receive_location_name;
    private String issue_type;//订单类型
    /**
     * These if_ flags are Strings, not booleans, so a check must compare text values.
     */
    private String if_appraise_carrier;//是否订单评价（针对承运商）
    private String if_appraise_driver;//是否订单评价（针对司机）
    private String if_sign_receipt;//是否上传回单
    private String sub_status;//子订单状态
    /**
     * operation_type and operation_response_status are separate fields; updating one leaves the
     * other unchanged.
     */
    private String operation_type;
    private String transport_status;
    private String operation_response_status;
    /**
     * Each of the three notify statuses is set independently of the others and of bid_status.
     */
    private String cancel_notify_status;
    private String choose_notify_status;
    private String modify_notify_status;
    private String order_time;//下单时间

    /**
     * The accessors for adjust_money come before its declaration, which Java allows because field
     * position within a class does not matter.
     */
    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    private String adjust_money;
    private String bid_money;

    public String getBid_status() {
        return bid_status;
    }

    public void setBid_status(String bid_status) {
        this.bid_status = bid_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBid_id() {
        return bid_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public void setSub_order_no(String sub_order_no) {
        this.sub_order_no = sub_order_no;
    }

    public String getCarrier_u_id() {
        return carrier_u_id;
    }

    public void setCarrier_u_id(String carrier_u_id) {
        this.carrier_u_id = carrier_u_id;
    }

    public String getCarrier_user_name() {
        return carrier_user_name;
    }

    public void setCarrier_user_name(String carrier_user_name) {
        this.carrier_user_name = carrier_user_name;
    }

    public String getLoad_name() {
        return load_name;
    }

    public void setLoad_name(String load_name) {
        this.load_name = load_name;
    }

    public String getLoad_weight() {
        return load_weight;
    }

    public void setLoad_weight(String load_weight) {
        this.load_weight = load_weight;
    }

    public String getLoad_volume() {
        return load_volume;
    }

    public void setLoad_volume(String load_volume) {
        this.load_volume = load_volume;
    }

    public String getCar_length() {
        return car_length;
    }

    public void setCar_length(String car_length) {
        this.car_length = car_length;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public String getLoad_count() {
        return load_count;
    }

    public void setLoad_count(String load_count) {
        this.load_count = load_count;
    }

    public String getExpected_load_money() {
        return expected_load_money;
    }

    public void setExpected_load_money(String expected_load_money) {
        this.expected_load_money = expected_load_money;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getTransport_mode() {
        return transport_mode;
    }

    public void setTransport_mode(String transport_mode) {
        this.transport_mode = transport_mode;
    }

    public String getSend_location_name() {
        return send_location_name;
    }

    public void setSend_location_name(String send_location_name) {
        this.send_location_name = send_location_name;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getReceive_location_name() {
        return receive_location_name;
    }

    public void setReceive_location_name(String receive_location_name) {
        this.receive_location_name = receive_location_name;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getIf_appraise_carrier() {
        return if_appraise_carrier;
    }

    public void setIf_appraise_carrier(String if_appraise_carrier) {
        this.if_appraise_carrier = if_appraise_carrier;
    }

    public String getIf_appraise_driver() {
        return if_appraise_driver;
    }

    public void setIf_appraise_driver(String if_appraise_driver) {
        this.if_appraise_driver = if_appraise_driver;
    }

    public String getIf_sign_receipt() {
        return if_sign_receipt;
    }

    public void setIf_sign_receipt(String if_sign_receipt) {
        this.if_sign_receipt = if_sign_receipt;
    }

    /**
     * Like adjust_money, sub_type has its accessors ahead of its declaration.
     */
    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    private String sub_type;//子订单类型

    public String getSub_status() {
        return sub_status;
    }

    public void setSub_status(String sub_status) {
        this.sub_status = sub_status;
    }

    public String getTransport_status() {
        return transport_status;
    }

    public void setTransport_status(String transport_status) {
        this.transport_status = transport_status;
    }

    /**
     * Declared in the middle of the class; both fields start as null, and they are reached only
     * through the accessors below and at the end.
     */
    private String exception_reason;
    private String order_temp_id;

    public String getOrder_temp_id() {
        return order_temp_id;
    }

    public void setOrder_temp_id(String order_temp_id) {
        this.order_temp_id = order_temp_id;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public String getOperation_response_status() {
        return operation_response_status;
    }

    public void setOperation_response_status(String operation_response_status) {
        this.operation_response_status = operation_response_status;
    }

    public String getChoose_notify_status() {
        return choose_notify_status;
    }

    public void setChoose_notify_status(String choose_notify_status) {
        this.choose_notify_status = choose_notify_status;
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

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    /**
     * Returns the stored text as it is, with no formatting of the amount.
     */
    public String getBid_money() {
        return bid_money;
    }

    public void setBid_money(String bid_money) {
        this.bid_money = bid_money;
    }

    public String getException_reason() {
        return exception_reason;
    }

    public void setException_reason(String exception_reason) {
        this.exception_reason = exception_reason;
    }
}
