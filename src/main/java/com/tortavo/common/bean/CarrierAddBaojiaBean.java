/*
 * One line of a quote plan. Unlike the list rows it has setters, so it can be filled in on the
 * device as well as read from a response.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 报价方案的一行：车长、车型、车数、总价（carrier/10007 quote_list）
 */
public class CarrierAddBaojiaBean extends BaseBean {
    // 车长
    private String car_length;
    // 车型
    private String car_type;
    // 车数
    private String car_count;
    // 总价
    private String car_money;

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

    /**
     * Vehicle count as text; parse it before doing arithmetic with it.
     */
    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    /**
     * Total price for the whole line as text, not a per-vehicle price, going by the field's label.
     */
    public String getCar_money() {
        return car_money;
    }

    public void setCar_money(String car_money) {
        this.car_money = car_money;
    }
}
