/*
 * Carries the detail of one order as a mutable holder: almost every value, including weights,
 * sizes, money amounts, ratios, flags and times, is kept as a String, one count as an Integer, and
 * three nested beans as references. Each field is reached only through its own getter and setter,
 * which copy nothing, validate nothing and derive nothing, so no rule ties one field to another.
 * Every field starts as null and stays null until its setter runs, so callers may set fields in
 * any order. Any conversion to numbers, dates or booleans is left to callers.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * Field and accessor names keep the same underscored spelling, so bean property names derived from
 * the getters, such as order_no from getOrder_no, match the field names; renaming only one side
 * breaks that match. No constructor is declared, so the implicit no-argument one runs BaseBean's
 * no-argument constructor. Setters write without synchronization, so one instance shared across
 * threads needs outside coordination.
 */
public class OwnerOrderDetialBean extends BaseBean {

    /**
     * Identifiers are text, so compare them with equals rather than ==; nothing here checks for
     * null or uniqueness.
     */
    private String id;
    /**
     * order_no and sub_order_no are separate fields; setting one never changes the other.
     */
    private String order_no;
    private String owner_u_id;
    private String load_name;
    private String project_name;
    /**
     * Weights stay as text: a stored "12.5" must be parsed by the caller, and Double.parseDouble
     * on an unset field throws NullPointerException because the value is null.
     */
    private String load_weight;
    /**
     * Independent of load_weight; no sum or comparison ties the two together here.
     */
    private String sub_load_weight;
    /**
     * Not computed from single_length, single_width and single_height; each of the four is set on
     * its own.
     */
    private String load_volume;
    private String load_count;
    /**
     * Nothing here reads single to decide whether the single_* size fields apply; all are kept
     * regardless of each other.
     */
    private String single;
    private String single_length;
    private String single_width;
    private String single_height;
    /**
     * Stored as raw strings with no enum or check, so any value the caller passes is accepted.
     */
    private String package_type;
    private String transport_mode;
    /**
     * The three send_location ids and send_location_name are set separately; no check keeps them
     * describing the same place.
     */
    private String send_location_c_id;
    private String send_location_a_id;
    private String send_location_p_id;
    private String send_location_name;
    /**
     * Date and time are separate unparsed strings, so their format is whatever the caller supplies
     * and combining them is the caller's job.
     */
    private String send_date;
    private String send_time;
    private String sender_name;
    private String send_detail_address;
    private String receive_detail_address;
    private String sender_phone;
    /**
     * Same shape as the send location fields: three ids plus a name, each set independently with
     * no consistency check.
     */
    private String receive_location_p_id;
    private String receive_location_c_id;
    private String receive_location_a_id;
    private String receive_location_name;
    /**
     * Nothing compares this with send_date or send_time, so a receive time earlier than the send
     * time is accepted.
     */
    private String receiver_time;
    private String receiver_name;
    private String receiver_phone;
    /**
     * Validity and deadline times are plain strings; no expiry is evaluated anywhere in this
     * class.
     */
    private String order_valid_time;
    /**
     * The only camelCase name among the String fields, so its property name is addTime rather than
     * an underscored form.
     */
    private String addTime;
    private String bid_valid_time;
    private String car_length;
    private String car_type;
    /**
     * Money amounts are text; any rounding, currency handling or arithmetic happens in the caller
     * after parsing.
     */
    private String expected_load_money;
    /**
     * if_limit and limit_datetime are not linked: either can be set while the other stays null.
     */
    private String if_limit;
    private String limit_datetime;
    /**
     * Flag fields are strings, not booleans; compare with the literal first, as in
     * literal.equals(field), so an unset null field yields false instead of throwing.
     */
    private String if_invoice;
    /**
     * The insurance amount, payment, ratio and status are four separate strings; none is derived
     * from another, so changing the ratio leaves insurance_money as it was.
     */
    private String if_insurance;
    private String insurance_money;
    private String insurance_money_pay;
    private String insurance_money_ratio;
    private String insurance_money_status;
    private String issue_type;
    private String bid_status;
    /**
     * The only Integer field: it is null until set, so unboxing it, as in int n = getBid_count(),
     * throws NullPointerException on a fresh bean.
     */
    private Integer bid_count;
    /**
     * Stored by reference: the getter hands back the same UserBean, so edits made through it show
     * here too; the flat driver_* fields are never filled from it.
     */
    private UserBean chooseDriverInfo;
    /**
     * Not checked against bid_count or any bid list; it is stored exactly as given.
     */
    private String choose_bid_record_id;
    private String final_carrier_id;
    /**
     * Payment amounts and ratios are held separately: changing final_money from "1000" to "1200"
     * leaves advance_money, adjust_money and last_step_money untouched.
     */
    private String final_money;
    private String advance_money;
    private String money_ratio;
    private String oil_card_ratio;
    /**
     * Status strings like this one change only through their setter; no transition order is
     * enforced.
     */
    private String advance_money_status;
    private String adjust_money;
    /**
     * Stored, not computed from final_money, advance_money and adjust_money, so a caller changing
     * any of those must update this too.
     */
    private String last_step_money;
    /**
     * Independent of sign_receipt_require; either can be set without the other.
     */
    private String if_sign_receipt;
    private String total_type;
    private String total_status;
    /**
     * One flag per party; setting one leaves the other two unchanged.
     */
    private String if_appraise_owner;
    private String if_appraise_carrier;
    private String if_appraise_driver;
    /**
     * deposit_money, total_deposit_money and their two statuses are four independent strings; no
     * total is summed from individual deposits here.
     */
    private String deposit_money;
    private String deposit_money_status;
    private String order_temp_id;
    private String total_deposit_money;
    private String total_deposit_money_status;
    /**
     * Operation type and its response status are set separately, so a stale response status can
     * remain after the type changes.
     */
    private String operation_type;
    private String operation_response_status;
    private String release_succ_time;
    private String remarks;
    private String sign_receipt_require;
    /**
     * The getter returns this stored reference, not a copy, so the caller and this bean share one
     * UserBean.
     */
    private UserBean protoCarrierInfo4List;// 中标承运商
    /**
     * May stay null whatever if_invoice holds; readers must null-check before using it.
     */
    private ProtoInvoiceInfoBean invoiceInfo;// 发票
    /**
     * A count kept as text; it is not compared with sub_order_no or any other sub_* field.
     */
    private String sub_order_count;
    private String sub_status;
    private String sub_type;
    private String sub_order_no;

    private String transport_status;
    /**
     * 发货仓库
     */
    private String send_org;
    /**
     * 收货仓库
     */
    private String receive_org;

    /**
     * Free text that nothing clears when transport_status changes.
     */
    private String exception_reason;

    /**
     * Flat driver details kept beside chooseDriverInfo; the two are never synchronized here, so a
     * caller updating one must set the other itself.
     */
    private String driver_car_no;
    private String driver_user_photo;//司机头像
    private String driver_phone;
    private String driver_user_name;
    private String driver_user_id;

    //关于单据照片
    private String load_pic1;
    /**
     * Exactly three photo slots exist as separate fields, not a list; a fourth needs a new field
     * with its own accessor pair, and unused slots read as null.
     */
    private String load_pic2;
    private String load_pic3;

    /**
     * Each getter returns its field directly and each setter overwrites it unconditionally, null
     * included; accessor order only loosely follows field order.
     */
    public String getLoad_pic1() {
        return load_pic1;
    }

    public void setLoad_pic1(String load_pic1) {
        this.load_pic1 = load_pic1;
    }

    public String getLoad_pic2() {
        return load_pic2;
    }

    public void setLoad_pic2(String load_pic2) {
        this.load_pic2 = load_pic2;
    }

    public String getLoad_pic3() {
        return load_pic3;
    }

    public void setLoad_pic3(String load_pic3) {
        this.load_pic3 = load_pic3;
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

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getSingle_length() {
        return single_length;
    }

    public void setSingle_length(String single_length) {
        this.single_length = single_length;
    }

    public String getSingle_width() {
        return single_width;
    }

    public void setSingle_width(String single_width) {
        this.single_width = single_width;
    }

    public String getSingle_height() {
        return single_height;
    }

    public void setSingle_height(String single_height) {
        this.single_height = single_height;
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

    public String getSend_location_c_id() {
        return send_location_c_id;
    }

    public void setSend_location_c_id(String send_location_c_id) {
        this.send_location_c_id = send_location_c_id;
    }

    public String getSend_location_a_id() {
        return send_location_a_id;
    }

    public void setSend_location_a_id(String send_location_a_id) {
        this.send_location_a_id = send_location_a_id;
    }

    public String getSend_location_p_id() {
        return send_location_p_id;
    }

    public void setSend_location_p_id(String send_location_p_id) {
        this.send_location_p_id = send_location_p_id;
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

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSend_detail_address() {
        return send_detail_address;
    }

    public void setSend_detail_address(String send_detail_address) {
        this.send_detail_address = send_detail_address;
    }

    public String getReceive_detail_address() {
        return receive_detail_address;
    }

    public void setReceive_detail_address(String receive_detail_address) {
        this.receive_detail_address = receive_detail_address;
    }

    public String getSender_phone() {
        return sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    public String getReceive_location_p_id() {
        return receive_location_p_id;
    }

    public void setReceive_location_p_id(String receive_location_p_id) {
        this.receive_location_p_id = receive_location_p_id;
    }

    public String getReceive_location_c_id() {
        return receive_location_c_id;
    }

    public void setReceive_location_c_id(String receive_location_c_id) {
        this.receive_location_c_id = receive_location_c_id;
    }

    public String getReceive_location_a_id() {
        return receive_location_a_id;
    }

    public void setReceive_location_a_id(String receive_location_a_id) {
        this.receive_location_a_id = receive_location_a_id;
    }

    public String getReceive_location_name() {
        return receive_location_name;
    }

    public void setReceive_location_name(String receive_location_name) {
        this.receive_location_name = receive_location_name;
    }

    public String getReceiver_time() {
        return receiver_time;
    }

    public void setReceiver_time(String receiver_time) {
        this.receiver_time = receiver_time;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public String getOrder_valid_time() {
        return order_valid_time;
    }

    public void setOrder_valid_time(String order_valid_time) {
        this.order_valid_time = order_valid_time;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBid_valid_time() {
        return bid_valid_time;
    }

    public void setBid_valid_time(String bid_valid_time) {
        this.bid_valid_time = bid_valid_time;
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

    public String getExpected_load_money() {
        return expected_load_money;
    }

    public void setExpected_load_money(String expected_load_money) {
        this.expected_load_money = expected_load_money;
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

    public String getIf_invoice() {
        return if_invoice;
    }

    public void setIf_invoice(String if_invoice) {
        this.if_invoice = if_invoice;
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

    public String getInsurance_money_status() {
        return insurance_money_status;
    }

    public void setInsurance_money_status(String insurance_money_status) {
        this.insurance_money_status = insurance_money_status;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getBid_status() {
        return bid_status;
    }

    public void setBid_status(String bid_status) {
        this.bid_status = bid_status;
    }

    public Integer getBid_count() {
        return bid_count;
    }

    /**
     * Accepts null, which makes the count unset again rather than zero.
     */
    public void setBid_count(Integer bid_count) {
        this.bid_count = bid_count;
    }

    public String getChoose_bid_record_id() {
        return choose_bid_record_id;
    }

    public void setChoose_bid_record_id(String choose_bid_record_id) {
        this.choose_bid_record_id = choose_bid_record_id;
    }

    public String getFinal_carrier_id() {
        return final_carrier_id;
    }

    public void setFinal_carrier_id(String final_carrier_id) {
        this.final_carrier_id = final_carrier_id;
    }

    /**
     * Returns the text exactly as stored, so formatting such as trailing zeros is kept, not
     * normalized.
     */
    public String getFinal_money() {
        return final_money;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    public String getAdvance_money() {
        return advance_money;
    }

    public void setAdvance_money(String advance_money) {
        this.advance_money = advance_money;
    }

    public String getMoney_ratio() {
        return money_ratio;
    }

    public void setMoney_ratio(String money_ratio) {
        this.money_ratio = money_ratio;
    }

    public String getOil_card_ratio() {
        return oil_card_ratio;
    }

    public void setOil_card_ratio(String oil_card_ratio) {
        this.oil_card_ratio = oil_card_ratio;
    }

    public String getAdvance_money_status() {
        return advance_money_status;
    }

    public void setAdvance_money_status(String advance_money_status) {
        this.advance_money_status = advance_money_status;
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public String getLast_step_money() {
        return last_step_money;
    }

    public void setLast_step_money(String last_step_money) {
        this.last_step_money = last_step_money;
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

    public String getIf_appraise_owner() {
        return if_appraise_owner;
    }

    public void setIf_appraise_owner(String if_appraise_owner) {
        this.if_appraise_owner = if_appraise_owner;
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

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getDeposit_money_status() {
        return deposit_money_status;
    }

    public void setDeposit_money_status(String deposit_money_status) {
        this.deposit_money_status = deposit_money_status;
    }

    public String getOrder_temp_id() {
        return order_temp_id;
    }

    public void setOrder_temp_id(String order_temp_id) {
        this.order_temp_id = order_temp_id;
    }

    public String getTotal_deposit_money() {
        return total_deposit_money;
    }

    public void setTotal_deposit_money(String total_deposit_money) {
        this.total_deposit_money = total_deposit_money;
    }

    public String getTotal_deposit_money_status() {
        return total_deposit_money_status;
    }

    public void setTotal_deposit_money_status(String total_deposit_money_status) {
        this.total_deposit_money_status = total_deposit_money_status;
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

    public String getRelease_succ_time() {
        return release_succ_time;
    }

    public void setRelease_succ_time(String release_succ_time) {
        this.release_succ_time = release_succ_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSign_receipt_require() {
        return sign_receipt_require;
    }

    public void setSign_receipt_require(String sign_receipt_require) {
        this.sign_receipt_require = sign_receipt_require;
    }

    /**
     * Declared after the accessors above, but like every field here they start as null; their
     * position changes nothing at runtime, and the three statuses are independent.
     */
    private String choose_notify_status;
    private String cancel_notify_status;
    private String modify_notify_status;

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

    /**
     * Returns text: Integer.parseInt("3") gives 3, while parsing an unset field throws
     * NumberFormatException because the value is null.
     */
    public String getSub_order_count() {
        return sub_order_count;
    }

    public void setSub_order_count(String sub_order_count) {
        this.sub_order_count = sub_order_count;
    }

    public ProtoInvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    /**
     * Keeps the passed object itself, so later edits to it by the caller show through this bean.
     */
    public void setInvoiceInfo(ProtoInvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public UserBean getProtoCarrierInfo4List() {
        return protoCarrierInfo4List;
    }

    /**
     * Replaces the reference only; the previous UserBean is not touched.
     */
    public void setProtoCarrierInfo4List(UserBean protoCarrierInfo4List) {
        this.protoCarrierInfo4List = protoCarrierInfo4List;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getSub_status() {
        return sub_status;
    }

    public void setSub_status(String sub_status) {
        this.sub_status = sub_status;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public void setSub_order_no(String sub_order_no) {
        this.sub_order_no = sub_order_no;
    }


    public String getTransport_status() {
        return transport_status;
    }

    public void setTransport_status(String transport_status) {
        this.transport_status = transport_status;
    }

    public String getException_reason() {
        return exception_reason;
    }

    public void setException_reason(String exception_reason) {
        this.exception_reason = exception_reason;
    }

    public String getSend_org() {
        return send_org;
    }

    public void setSend_org(String send_org) {
        this.send_org = send_org;
    }

    public String getReceive_org() {
        return receive_org;
    }

    public void setReceive_org(String receive_org) {
        this.receive_org = receive_org;
    }

    public String getDriver_car_no() {
        return driver_car_no;
    }

    public void setDriver_car_no(String driver_car_no) {
        this.driver_car_no = driver_car_no;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getDriver_user_name() {
        return driver_user_name;
    }

    public void setDriver_user_name(String driver_user_name) {
        this.driver_user_name = driver_user_name;
    }

    public String getDriver_user_photo() {
        return driver_user_photo;
    }

    public void setDriver_user_photo(String driver_user_photo) {
        this.driver_user_photo = driver_user_photo;
    }

    public UserBean getChooseDriverInfo() {
        return chooseDriverInfo;
    }

    /**
     * Setting this does not fill driver_user_id, driver_user_name or the other flat driver fields.
     */
    public void setChooseDriverInfo(UserBean chooseDriverInfo) {
        this.chooseDriverInfo = chooseDriverInfo;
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

    /**
     * Stores the ratio text only; insurance_money and insurance_money_pay are not recalculated.
     */
    public void setInsurance_money_ratio(String insurance_money_ratio) {
        this.insurance_money_ratio = insurance_money_ratio;
    }
}
