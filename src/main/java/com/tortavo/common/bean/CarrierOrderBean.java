/*
 * Holds one carrier-side order: id and sub-order number, owner, load and vehicle details, route
 * and timing, money amounts, status and yes/no markers, and the assigned driver's contact and
 * rating data. Every field except bid_count is a String passed through unchanged by its getter and
 * setter, so unset text fields read null while bid_count starts at 0. Fields and accessors are
 * interleaved, and several fields are declared after the methods that use them, which Java
 * resolves across the class body. No field is derived from another.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 承运商订单
 * 
 */
public class CarrierOrderBean extends BaseBean
{
	/**
	 * The id and the sub-order number are separate strings, and nothing here links or checks them.
	 */
	private String id;
	private String sub_order_no;
	// 业主信息
	private String owner_u_id;
	private String owner_user_name;
	private String load_name;
	/**
	 * Weight, volume, count and the vehicle fields are text; a caller doing arithmetic must parse
	 * them and handle null or non-numeric values.
	 */
	private String load_weight;
	private String load_volume;
	private String load_count;
	private String car_length;
	private String car_type;
	private String car_count;
	/**
	 * The expected freight is kept apart from final_money, adjust_money and deposit_money, and no
	 * sum or difference among them is computed here.
	 */
	private String expected_load_money;
	private String package_type;
	private String transport_mode;
	private String send_date;
	private String send_time;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSub_order_no() {
		return sub_order_no;
	}
	public void setSub_order_no(String sub_order_no) {
		this.sub_order_no = sub_order_no;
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
	public String getLoad_count() {
		return load_count;
	}
	public void setLoad_count(String load_count) {
		this.load_count = load_count;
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
	/**
	 * Reads send_location_name, which is declared further down beside receive_location_name; the
	 * order of declaration does not matter.
	 */
	public String getSend_location_name() {
		return send_location_name;
	}
	public void setSend_location_name(String send_location_name) {
		this.send_location_name = send_location_name;
	}
	public String getReceive_location_name() {
		return receive_location_name;
	}
	public void setReceive_location_name(String receive_location_name) {
		this.receive_location_name = receive_location_name;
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
	
	// 下单日期时间
	private String order_time;
	/**
	 * addTime is declared just below this pair and is separate from order_time; neither is filled
	 * from the other.
	 */
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	private String addTime;

	public String getOrder_time() {
		return order_time;
	}
	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}
	// 发货地址
	private String send_location_name;
	private String receive_location_name;
	//单据类型
	
	private String issue_type;
	/**
	 * The document type is a string, so its valid values are set by the callers that write and
	 * compare it.
	 */
	public String getIssue_type() {
		return issue_type;
	}
	public void setIssue_type(String issue_type) {
		this.issue_type = issue_type;
	}

	//// 招标数
	private int bid_count;
	/**
	 * bid_count is the only primitive field, so it reads 0 rather than null before it is set, and
	 * a caller cannot tell an unset count from a real zero.
	 */
	public int getBid_count() {
		return bid_count;
	}
	public void setBid_count(int bid_count) {
		this.bid_count = bid_count;
	}
	/**
	 * The final amount is plain text with no link to expected_load_money or adjust_money.
	 */
	private String final_money;
	
	public String getFinal_money() {
		return final_money;
	}
	public void setFinal_money(String final_money) {
		this.final_money = final_money;
	}
	
	// 调整金额
	private String adjust_money;
	public String getAdjust_money() {
		return adjust_money;
	}
	public void setAdjust_money(String adjust_money) {
		this.adjust_money = adjust_money;
	}
	
	// 保证金
	private String deposit_money;
	/**
	 * The deposit is held as text in whatever format the setter received.
	 */
	public String getDeposit_money() {
		return deposit_money;
	}
	public void setDeposit_money(String deposit_money) {
		this.deposit_money = deposit_money;
	}
	
	// 是否需要签收回单
	private String if_sign_receipt;
	/**
	 * The sign-receipt flag is a string, so its yes and no values are a convention shared by the
	 * caller that sets it and the caller that reads it.
	 */
	public String getIf_sign_receipt() {
		return if_sign_receipt;
	}
	public void setIf_sign_receipt(String if_sign_receipt) {
		this.if_sign_receipt = if_sign_receipt;
	}
	
	/**
	 * Sub-type and sub-status are independent strings; nothing here restricts which status goes
	 * with which type.
	 */
	private String sub_type;
	private String sub_status;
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
	//运输状态
	private String transport_status;
	/**
	 * The transport status is kept apart from sub_status, and the two are never compared or synced
	 * here.
	 */
	public String getTransport_status() {
		return transport_status;
	}
	public void setTransport_status(String transport_status) {
		this.transport_status = transport_status;
	}
	
	// 是否已经评论司机
	private String if_appraise_driver;
	/**
	 * The driver and carrier review flags are separate strings, so each must be set and checked on
	 * its own.
	 */
	public String getIf_appraise_driver() {
		return if_appraise_driver;
	}
	public void setIf_appraise_driver(String if_appraise_driver) {
		this.if_appraise_driver = if_appraise_driver;
	}
	// 是否已经评论承运方
	private String if_appraise_carrier;
	public String getIf_appraise_carrier() {
		return if_appraise_carrier;
	}
	public void setIf_appraise_carrier(String if_appraise_carrier) {
		this.if_appraise_carrier = if_appraise_carrier;
	}

	
	/**
	 * The temporary order id, operation type, response status and notify status are separate text
	 * fields that no code here updates together.
	 */
	private String order_temp_id;
	// 操作类型
	private String operation_type;
	// 操作状态
	private String operation_response_status;
	// 选择司机通知状态
	private String choose_notify_status;
	// 司机用户id
	private String driver_user_id;
	// 司机名称
	private String driver_user_name;
	// 司机用户头像
	private String driver_user_photo;
	// 司机电话
	private String driver_phone;
	// 司机星级
	private String driver_stars;
	// 司机车牌号
	private String driver_car_no;
	/**
	 * The exception reason is free text and stays null unless a caller sets it.
	 */
	private String exception_reason;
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
	/**
	 * The driver's id, name, photo, phone, stars and plate number are set one by one, so a partly
	 * filled driver is possible and readers should expect nulls.
	 */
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
	public String getDriver_phone() {
		return driver_phone;
	}
	public void setDriver_phone(String driver_phone) {
		this.driver_phone = driver_phone;
	}
	/**
	 * The star rating is a string, so any numeric comparison needs the caller to parse it first.
	 */
	public String getDriver_stars() {
		return driver_stars;
	}
	public void setDriver_stars(String driver_stars) {
		this.driver_stars = driver_stars;
	}
	public String getDriver_car_no() {
		return driver_car_no;
	}
	public void setDriver_car_no(String driver_car_no) {
		this.driver_car_no = driver_car_no;
	}
	public String getException_reason() {
		return exception_reason;
	}
	public void setException_reason(String exception_reason) {
		this.exception_reason = exception_reason;
	}
}
