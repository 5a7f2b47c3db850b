/*
 * Describes one goods listing: order number and bid window, owner and company, load description
 * and size, the route with send and receive places and times, vehicle needs, money amounts, a
 * limit flag, three pictures and an invoice object. Every value except invoiceInfo is a String
 * that its getter and setter pass through unchanged. Fields are declared in scattered places,
 * several after the accessors that use them, which Java allows because fields are visible across
 * the whole class body. Nothing is derived or validated, so any field not set reads as null.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarrierFindGoodsBean extends BaseBean
{
	private String id;
	
	/**
	 * Reads order_time, which is declared further down the class; the declaration order does not
	 * affect this access.
	 */
	public String getOrder_time() {
		return order_time;
	}

	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	/**
	 * The order number and the id are separate strings; nothing here ties one to the other.
	 */
	private String order_no;
	private String bid_valid_time;
	private String owner_user_name;
	private String owner_u_id;
	private String owner_user_photo;
	private String company_name;

	private String load_name;
	private String project_name;
	private String load_weight;

	private String load_volume;
	private String load_count;
	private String package_type;

	private String transport_mode;
	/**
	 * Send date and send time are stored as two strings, so a caller needing one timestamp must
	 * join and parse them, and nothing checks their format.
	 */
	private String send_date;
	private String send_time;

	private String send_location_name;
	private String send_detail_address;
	private String receive_location_name;
	private String receive_detail_address;
	/**
	 * Receiver time, release time and add time are each kept as text in whatever format the caller
	 * set; none is derived from another.
	 */
	private String receiver_time;
	private String release_succ_time;
	/**
	 * The overall status is a string, so the set of valid values is decided by the code that sets
	 * and reads it.
	 */
	private String total_status;

	private String car_length;
	private String car_type;

	private String expected_load_money;
	/**
	 * The limit flag and limit_datetime are independent; nothing requires the time to be set when
	 * the flag is, so callers should check both.
	 */
	private String if_limit;
	private String limit_datetime;
	private String remarks;
	/**
	 * The only non-String field; the getter returns the same object the setter received, so
	 * changes made through either reference are shared.
	 */
	private ProtoInvoiceInfoBean invoiceInfo;
	private String addTime;
	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	/**
	 * send_org and receive_org are declared just below these accessors and start as null.
	 */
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

	private String send_org;
	// 接收机构
	private String receive_org;
	private String order_time;
	// 保险费
	private String insurance_money;
    // 单品金额
    private String single;
    // 调整金额
    private String adjust_money;
	// 是否签收必须回单
	private String sign_receipt_require;
	/**
	 * The sign-receipt flag is stored as text, so whatever value means yes or no is chosen by the
	 * caller that sets it and the caller that compares it.
	 */
	public String getSign_receipt_require() {
		return sign_receipt_require;
	}

	public void setSign_receipt_require(String sign_receipt_require) {
		this.sign_receipt_require = sign_receipt_require;
	}
	//load_pic1
	private String load_pic1;
	/**
	 * The three pictures are fixed separate slots, not a list; any slot left unset stays null.
	 */
	private String load_pic2;
	private String load_pic3;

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

	/**
	 * Plain access to the listing id, which is declared at the top of the class.
	 */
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

	public String getOwner_user_name() {
		return owner_user_name;
	}

	public void setOwner_user_name(String owner_user_name) {
		this.owner_user_name = owner_user_name;
	}

	public String getOwner_u_id() {
		return owner_u_id;
	}

	public void setOwner_u_id(String owner_u_id) {
		this.owner_u_id = owner_u_id;
	}

	public String getOwner_user_photo() {
		return owner_user_photo;
	}

	public void setOwner_user_photo(String owner_user_photo) {
		this.owner_user_photo = owner_user_photo;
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

	public String getSend_location_name() {
		return send_location_name;
	}

	public void setSend_location_name(String send_location_name) {
		this.send_location_name = send_location_name;
	}

	public String getReceive_detail_address() {
		return receive_detail_address;
	}

	public void setReceive_detail_address(String receive_detail_address) {
		this.receive_detail_address = receive_detail_address;
	}

	public String getSend_detail_address() {
		return send_detail_address;
	}

	public void setSend_detail_address(String send_detail_address) {
		this.send_detail_address = send_detail_address;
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

	public String getRelease_succ_time() {
		return release_succ_time;
	}

	public void setRelease_succ_time(String release_succ_time) {
		this.release_succ_time = release_succ_time;
	}

	public String getTotal_status() {
		return total_status;
	}

	public void setTotal_status(String total_status) {
		this.total_status = total_status;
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

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getBid_valid_time() {
		return bid_valid_time;
	}

	public void setBid_valid_time(String bid_valid_time) {
		this.bid_valid_time = bid_valid_time;
	}

	/**
	 * Returns the stored invoice object itself, or null when none was set.
	 */
	public ProtoInvoiceInfoBean getInvoiceInfo() {
		return invoiceInfo;
	}

	public void setInvoiceInfo(ProtoInvoiceInfoBean invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}

	/**
	 * Insurance, single-item and adjustment amounts are separate strings; no total is computed
	 * from them or from expected_load_money here, so a caller must parse and add them.
	 */
	public String getInsurance_money() {
		return insurance_money;
	}

	public void setInsurance_money(String insurance_money) {
		this.insurance_money = insurance_money;
	}

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    /**
     * Returns the adjustment amount exactly as set, including any sign the caller wrote.
     */
    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }
}
