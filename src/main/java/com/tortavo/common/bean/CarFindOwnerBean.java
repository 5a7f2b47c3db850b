/*
 * Serializable holder for one record of order and sub-order numbers, carrier identity, load and
 * vehicle values, send and receive places and times, three picture slots and several timestamps.
 * Every value is a String behind a plain getter and setter, with no parsing, defaults or
 * validation, so an unset field reads as null. CarFindOwnerDetailBean embeds one of these as
 * goodsDetail.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * Inherits Serializable from BaseBean and declares no serialVersionUID. Java therefore computes
 * one from the class shape, so adding, removing or retyping a field changes it, and instances
 * serialized earlier stop deserializing.
 */
public class CarFindOwnerBean extends BaseBean {

    private String id;
    /**
     * order_no and sub_order_no are separate strings, and neither is derived from the other here.
     */
    private String order_no;
    /**
     * Carrier identity is held as flat text fields, unlike BaojiaBean, which nests a UserBean.
     */
    private String carrier_u_id;
    private String carrier_user_name;
    private String carrier_user_photo;
    private String project_name;
    /**
     * Weight, volume and the counts are text. Nothing here checks that they are numeric, so
     * callers must parse them before any arithmetic.
     */
    private String load_weight;
    private String load_volume;
    private String car_count;
    private String package_type;
    private String transport_mode;
    /**
     * Date and time parts are held separately as text, with no format enforced. Combining them is
     * left to callers.
     */
    private String send_date;
    private String send_time;
    private String receiver_time;
    /**
     * These location names and the detail addresses further down are independent strings, so
     * setting one does not fill the other.
     */
    private String send_location_name;
    private String receive_location_name;
    private String sign_receipt_require;
    private String remarks;
    private String addTime;//结算时间
    /**
     * if_limit and limit_datetime are stored independently, so limit_datetime can be set or null
     * whatever value if_limit holds.
     */
    private String if_limit;
    private String limit_datetime;
    private String sub_order_no;
    private String single;//单价
    private String load_name;
    private String load_count;
    private String car_length;
    private String car_type;
    /**
     * A money amount kept as text; no rounding or currency handling happens here.
     */
    private String expected_load_money;
    private String sub_status;
    private String receive_detail_address;
    private String send_detail_address;
    /**
     * There are exactly three picture slots, each its own field, so supporting more pictures
     * requires new fields and accessors.
     */
    private String load_pic1;
    private String load_pic2;
    private String load_pic3;
    private String order_time;//下单时间

    /**
     * Accessor names follow the field names exactly, underscores included, for example
     * getOrder_time for order_time.
     */
    public String getOrder_time() {
        return order_time;
    }

    /**
     * Setters store the given reference unchanged, including null.
     */
    public void setOrder_time(String order_time) {
        this.order_time = order_time;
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

    public String getCarrier_user_photo() {
        return carrier_user_photo;
    }

    public void setCarrier_user_photo(String carrier_user_photo) {
        this.carrier_user_photo = carrier_user_photo;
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

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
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

    /**
     * The order of accessors in the class does not matter; the addTime pair just sits between the
     * send_time getter and setter.
     */
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getReceiver_time() {
        return receiver_time;
    }

    public void setReceiver_time(String receiver_time) {
        this.receiver_time = receiver_time;
    }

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


    public String getSub_status() {
        return sub_status;
    }

    public void setSub_status(String sub_status) {
        this.sub_status = sub_status;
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

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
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

    public String getLimit_datetime() {
        return limit_datetime;
    }

    public void setLimit_datetime(String limit_datetime) {
        this.limit_datetime = limit_datetime;
    }

    public String getIf_limit() {
        return if_limit;
    }

    public void setIf_limit(String if_limit) {
        this.if_limit = if_limit;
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
     * Declared after the methods, but like every field it starts as null until
     * setRelease_succ_time runs.
     */
    private String release_succ_time;

    public String getRelease_succ_time() {
        return release_succ_time;
    }

    public void setRelease_succ_time(String release_succ_time) {
        this.release_succ_time = release_succ_time;
    }
}
