/*
 * Holds one order as seen from the owner side: text fields for load, route, dates, money and
 * flags, plus a nested UserBean for carrier details. Every value is stored and returned as given,
 * with no parsing, defaults or cross-field checks, and every field except bid_count starts null.
 * insurance_money, insurance_money_pay and insurance_money_ratio are independent strings, so any
 * relation among them is computed, if at all, by the code that fills or reads the bean.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class OwnerOrderBean extends BaseBean {

    private String id;
    private String order_no;
    private String owner_u_id;
    private String load_name;
    private String project_name;
    private String load_weight;
    private String load_volume;
    private String load_count;
    private String package_type;
    private String transport_mode;
    private String send_location_name;
    /**
     * send_date and send_time are kept apart as text; combining them into one moment is left to
     * the caller.
     */
    private String send_date;
    private String send_time;
    private String receive_location_name;
    /**
     * This flag is stored as text; changing it does not clear or recompute the insurance amount
     * fields below.
     */
    private String if_insurance;
    private String insurance_money;
    private String issue_type;
    /**
     * A primitive, so it reads 0 when never set and cannot be null; the setter accepts any int,
     * including negatives.
     */
    private int bid_count;
    private String final_money;
    private String adjust_money;
    private String if_sign_receipt;
    /**
     * total_type and total_status are plain strings with no enforced values; only their own
     * setters write them.
     */
    private String total_type;
    private String total_status;
    private String if_appraise_carrier;
    private String if_appraise_owner;
    /**
     * order_temp_id is a separate key from id and order_no; nothing links the three.
     */
    private String order_temp_id;
    /**
     * operation_type and operation_response_status are set independently, so either can be present
     * without the other.
     */
    private String operation_type;
    private String operation_response_status;
    /**
     * A nested object held by reference. It is null when no carrier data was set, so callers must
     * check it before reading its fields, and changes made through the returned reference show in
     * this bean.
     */
    private UserBean protoCarrierInfo4List;
    /**
     * advance_money, final_money and adjust_money are stored separately; nothing here sums them or
     * checks one against another.
     */
    private String advance_money;
    /**
     * A free-text reason kept apart from total_status; setting one does not change the other.
     */
    private String exception_reason;
    /**
     * order_time and addTime are two separate time strings. Neither setter fills the other, so
     * either can be null while the other holds a value.
     */
    private String order_time;
    /**
     * A status kept as text with no enforced set of values; it is independent of
     * protoCarrierInfo4List, which may still be null when this is set.
     */
    private String choose_carrier_status;
    private String addTime;

    private String insurance_money_pay;
    /**
     * The ratio is text, so any arithmetic with it needs parsing first, and a non-numeric value
     * fails only at that caller's parse step.
     */
    private String insurance_money_ratio;

    /**
     * The accessors are grouped differently from the field declarations; Java ignores member
     * order, so moving them has no effect on behaviour.
     */
    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }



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

    public String getOwner_u_id() {
        return owner_u_id;
    }

    public void setOwner_u_id(String owner_u_id) {
        this.owner_u_id = owner_u_id;
    }

    public String getLoad_name() {
        return load_name;
    }

    public void setLoad_name(String load_name) {
        this.load_name = load_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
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

    public String getLoad_count() {
        return load_count;
    }

    public void setLoad_count(String load_count) {
        this.load_count = load_count;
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

    public String getIf_insurance() {
        return if_insurance;
    }

    public void setIf_insurance(String if_insurance) {
        this.if_insurance = if_insurance;
    }

    public String getInsurance_money() {
        return insurance_money;
    }

    public void setInsurance_money(String insurance_money) {
        this.insurance_money = insurance_money;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public int getBid_count() {
        return bid_count;
    }

    public void setBid_count(int bid_count) {
        this.bid_count = bid_count;
    }

    public String getChoose_carrier_status() {
        return choose_carrier_status;
    }

    public void setChoose_carrier_status(String choose_carrier_status) {
        this.choose_carrier_status = choose_carrier_status;
    }

    public String getFinal_money() {
        return final_money;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public String getAdvance_money() {
        return advance_money;
    }

    public void setAdvance_money(String advance_money) {
        this.advance_money = advance_money;
    }

    public String getIf_sign_receipt() {
        return if_sign_receipt;
    }

    public void setIf_sign_receipt(String if_sign_receipt) {
        this.if_sign_receipt = if_sign_receipt;
    }

    public String getTotal_status() {
        return total_status;
    }

    public void setTotal_status(String total_status) {
        this.total_status = total_status;
    }

    public String getTotal_type() {
        return total_type;
    }

    public void setTotal_type(String total_type) {
        this.total_type = total_type;
    }

    public String getIf_appraise_carrier() {
        return if_appraise_carrier;
    }

    public void setIf_appraise_carrier(String if_appraise_carrier) {
        this.if_appraise_carrier = if_appraise_carrier;
    }

    public String getIf_appraise_owner() {
        return if_appraise_owner;
    }

    public void setIf_appraise_owner(String if_appraise_owner) {
        this.if_appraise_owner = if_appraise_owner;
    }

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

    /**
     * Returns the stored reference itself, not a copy.
     */
    public UserBean getProtoCarrierInfo4List() {
        return protoCarrierInfo4List;
    }

    /**
     * Stores the given reference; passing null removes the carrier details.
     */
    public void setProtoCarrierInfo4List(UserBean protoCarrierInfo4List) {
        this.protoCarrierInfo4List = protoCarrierInfo4List;
    }

    public String getException_reason() {
        return exception_reason;
    }

    public void setException_reason(String exception_reason) {
        this.exception_reason = exception_reason;
    }

    public String getInsurance_money_pay() {
        return insurance_money_pay;
    }

    public void setInsurance_money_pay(String insurance_money_pay) {
        this.insurance_money_pay = insurance_money_pay;
    }

    public String getInsurance_money_ratio() {
        return insurance_money_ratio;
    }

    public void setInsurance_money_ratio(String insurance_money_ratio) {
        this.insurance_money_ratio = insurance_money_ratio;
    }
}
