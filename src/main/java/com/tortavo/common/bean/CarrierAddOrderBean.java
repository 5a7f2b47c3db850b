/*
 * Holds the values for a new carrier order as text fields, each read and written through a
 * matching getter and setter that store and return the value unchanged. The fields fall into three
 * groups: an order number and a ratio, load and vehicle sizing, and freight, payment and chosen
 * driver. Nothing is computed or checked here, so every numeric-looking field keeps whatever
 * string the caller set, and an unset field reads back as null.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class CarrierAddOrderBean extends BaseBean
{
	// 发单号流水
	private String customize_order_no;
	// 比例
	private String oil_card_ratio;

	/**
	 * The order number is kept as a string, so any formatting or leading zeros the caller set come
	 * back unchanged.
	 */
	public String getCustomize_order_no() {
		return customize_order_no;
	}

	public void setCustomize_order_no(String customize_order_no) {
		this.customize_order_no = customize_order_no;
	}

	/**
	 * Returns the raw ratio string that was set, with no parsing or range check; it is null until
	 * the setter runs.
	 */
	public String getOil_card_ratio() {
		return oil_card_ratio;
	}

	public void setOil_card_ratio(String oil_card_ratio) {
		this.oil_card_ratio = oil_card_ratio;
	}

	// 重量
	private String load_weight;
	// 体积
	private String load_volume;
	// 件数
	private String load_count;
	// 车长
	private String car_length;
	// 车类型
	private String car_type;
	// 车辆数
	private String car_count;
	
	/**
	 * Weight, volume, count, car length, car type and car count are all text, so a caller doing
	 * arithmetic must parse them and handle null or non-numeric values itself.
	 */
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

	// 运费
	private String expected_load_money;
	// 司机id
	private String choose_driver_id;
	// 付款方式
	private String pay_mode;
	// 付款比例
	private String money_ratio;
	// 司机名称
	private String choose_driver_name;

	/**
	 * The freight is a string, so its precision and format are exactly what the setter received.
	 */
	public String getExpected_load_money() {
		return expected_load_money;
	}

	public void setExpected_load_money(String expected_load_money) {
		this.expected_load_money = expected_load_money;
	}

	/**
	 * The driver id and the driver name are set separately, and nothing here keeps the two
	 * matching.
	 */
	public String getChoose_driver_id() {
		return choose_driver_id;
	}

	public void setChoose_driver_id(String choose_driver_id) {
		this.choose_driver_id = choose_driver_id;
	}

	public String getPay_mode() {
		return pay_mode;
	}

	public void setPay_mode(String pay_mode) {
		this.pay_mode = pay_mode;
	}

	/**
	 * This payment ratio is a field apart from the one behind getOil_card_ratio, and no link
	 * between the two is enforced.
	 */
	public String getMoney_ratio() {
		return money_ratio;
	}

	public void setMoney_ratio(String money_ratio) {
		this.money_ratio = money_ratio;
	}

	public String getChoose_driver_name() {
		return choose_driver_name;
	}

	public void setChoose_driver_name(String choose_driver_name) {
		this.choose_driver_name = choose_driver_name;
	}
}
