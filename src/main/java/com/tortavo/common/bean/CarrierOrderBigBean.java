/*
 * Holds one order as seen from the carrier side, as a flat set of private fields with a public
 * getter and setter for each. Nothing is computed, checked or converted: each setter stores
 * exactly the value or reference it is given, and each getter returns it unchanged. Every field
 * except bid_count is a String, so weights, amounts, dates, times and yes/no flags come in and go
 * out as unparsed text. Any caller that needs a number or a boolean must parse the value itself.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * A new instance has every String field null and bid_count at 0, so code that reads a fresh or
 * partly filled bean must handle null for any text field.
 */
public class CarrierOrderBigBean extends BaseBean {
    /**
     * Kept apart from order_no and order_temp_id; no setter touches another key field, so the
     * three can be set independently.
     */
    private String id;//主键
    private String order_no;//订单编号
    private String owner_u_id;//业主用户ID
    private String owner_user_name;//业主用户名称
    private String company_name;//承运商名称
    private String load_name;//货物名称
    /**
     * Stored as text; the bean does not relate it to sub_load_weight or sub_order_count, so any
     * split of the total across sub-orders is worked out by the caller.
     */
    private String load_weight;//总货量
    private String sub_load_weight;//子单货量
    private String load_volume;//货物体积
    private String load_count;//货物件数
    private String package_type;//包装类型
    private String transport_mode;//运输模式
    private String send_location_name;//始发地址
    private String project_name;//项目名称
    private String send_date;//发货日期
    private String send_time;//发货时间段
    private String receive_location_name;//卸货地址
    /**
     * This flag is a String, not a boolean, and any text is accepted, so the set of valid values
     * is fixed only by whoever fills the bean; insurance_money is neither cleared nor checked when
     * this flag changes.
     */
    private String if_insurance;//是否保险
    private String insurance_money;//保险费
    private String issue_type;//发单类型
    /**
     * The sub-order count is text while bid_count below is an int, so code that compares or adds
     * the two must parse this one first.
     */
    private String sub_order_count;//子单数量
    /**
     * The only primitive field: it can never be null and reads as 0 when never set, so 0 cannot
     * tell "no bids" apart from "not supplied".
     */
    private int bid_count;//报价次数
    /**
     * The amount is kept as text; final_money and adjust_money are independent, and nothing here
     * applies the adjustment to any other amount.
     */
    private String final_money;//最终支付金额
    private String adjust_money;//调整金额
    private String if_sign_receipt;//是否签收回单
    /**
     * No meaning or value set is enforced for total_type and total_status; they are plain text
     * slots, read and written only through their own accessors.
     */
    private String total_type;
    private String total_status;
    private String if_appraise_carrier;//是否评价承运人
    private String if_appraise_owner;//是否评价业主
    private String order_temp_id;//订单临时ID
    /**
     * operation_type and operation_response_status are set separately, so a response status can be
     * present without a matching operation type.
     */
    private String operation_type;//操作类型
    private String operation_response_status;//操作应答状态
    /**
     * The three notify-status fields are independent strings; changing one does not reset the
     * others.
     */
    private String choose_notify_status;//选择结果通知状态
    private String cancel_notify_status;//取消原因通知状态
    private String modify_notify_status;//订单修改通知状态
    /**
     * The order time is unparsed text, so sorting beans by it compares strings unless the caller
     * parses the value first.
     */
    private String order_time;//下单时间

    private String expected_load_money;//司机预期上货金额
    /**
     * car_length and car_type are free text here; no list of allowed values is checked.
     */
    private String car_length;//车长
    private String car_type;//车型
    private String remarks;//备注
    /**
     * bid_id, bid_money and bid_status describe a single bid and are stored apart from bid_count,
     * which the bean never increments or derives from them.
     */
    private String bid_id;//报价ID
    private String bid_money;//报价金额
    private String bid_status;//报价状态

    /**
     * These accessors sit above the customize_order_no declaration; Java instance fields are
     * visible throughout the class body, so this order has no effect.
     */
    public String getCustomize_order_no() {
        return customize_order_no;
    }

    public void setCustomize_order_no(String customize_order_no) {
        this.customize_order_no = customize_order_no;
    }

    private String customize_order_no;//定制订单号

    private String receiver_time;

    /**
     * if_limit and limit_datetime are separate strings: setting a limit time does not set the
     * flag, and changing the flag does not null the time.
     */
    private String if_limit;

    private String limit_datetime;

    /**
     * A text reason with no length or content check; it is null when no reason was supplied.
     */
    private String exception_reason;

    public String getBid_id() {
        return bid_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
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

    public String getOwner_user_name() {
        return owner_user_name;
    }

    public void setOwner_user_name(String owner_user_name) {
        this.owner_user_name = owner_user_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getSub_load_weight() {
        return sub_load_weight;
    }

    public void setSub_load_weight(String sub_load_weight) {
        this.sub_load_weight = sub_load_weight;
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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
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

    public String getSub_order_count() {
        return sub_order_count;
    }

    public void setSub_order_count(String sub_order_count) {
        this.sub_order_count = sub_order_count;
    }

    public int getBid_count() {
        return bid_count;
    }

    /**
     * Accepts any int, including negatives; no range check is made.
     */
    public void setBid_count(int bid_count) {
        this.bid_count = bid_count;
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

    public String getIf_sign_receipt() {
        return if_sign_receipt;
    }

    public void setIf_sign_receipt(String if_sign_receipt) {
        this.if_sign_receipt = if_sign_receipt;
    }

    public String getTotal_type() {
        return total_type;
    }

    public void setTotal_type(String total_type) {
        this.total_type = total_type;
    }

    public String getTotal_status() {
        return total_status;
    }

    public void setTotal_status(String total_status) {
        this.total_status = total_status;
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

    public String getBid_money() {
        return bid_money;
    }

    public void setBid_money(String bid_money) {
        this.bid_money = bid_money;
    }

    public String getBid_status() {
        return bid_status;
    }

    public void setBid_status(String bid_status) {
        this.bid_status = bid_status;
    }

    public String getExpected_load_money() {
        return expected_load_money;
    }

    public void setExpected_load_money(String expected_load_money) {
        this.expected_load_money = expected_load_money;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReceiver_time() {
        return receiver_time;
    }

    public void setReceiver_time(String receiver_time) {
        this.receiver_time = receiver_time;
    }

    public String getIf_limit() {
        return if_limit;
    }

    public void setIf_limit(String if_limit) {
        this.if_limit = if_limit;
    }

    public String getLimit_datetime() {
        return limit_datetime;
    }

    public void setLimit_datetime(String limit_datetime) {
        this.limit_datetime = limit_datetime;
    }

    public String getException_reason() {
        return exception_reason;
    }

    public void setException_reason(String exception_reason) {
        this.exception_reason = exception_reason;
    }
}
