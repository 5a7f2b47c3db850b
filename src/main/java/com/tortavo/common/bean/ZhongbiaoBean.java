/*
 * Holds the money figures for one order's accepted bid: the order id, the final amount, a ratio,
 * an advance amount, an insurance flag and three insurance values. Every field is a String with
 * plain accessors that store and return values unchanged. No relation between ratio, final_money
 * and advance_money is computed or enforced here.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 *中标数据
 */
public class ZhongbiaoBean extends BaseBean {
    /**
     * id	订单ID
     */
    private String order_id;
    /**
     * final_money	中标金额
     */
    private String final_money;
    /**
     * 比例
     */
    private String ratio;
    /**
     * advance_money	预付金额
     */
    private String advance_money;
    /**
     * if_insurance
     */
    private String if_insurance;

    /**
     * insurance_money	实际保额
     */
    private String insurance_money;
    /**
     * insurance_money_pay	保险金额
     */
    private String insurance_money_pay;
    /**
     * insurance_money_ratio	每月保险金额比例
     */
    private String insurance_money_ratio;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * The amount is text, so parse it before doing arithmetic; null is returned if it was never
     * set.
     */
    public String getFinal_money() {
        return final_money;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    /**
     * Returned as stored; nothing here derives advance_money from it or checks its range.
     */
    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAdvance_money() {
        return advance_money;
    }

    public void setAdvance_money(String advance_money) {
        this.advance_money = advance_money;
    }

    public String getIf_insurance() {
        return if_insurance;
    }

    public void setIf_insurance(String if_insurance) {
        this.if_insurance = if_insurance;
    }

    /**
     * insurance_money and insurance_money_pay are set independently; neither is computed from the
     * other or from insurance_money_ratio in this class.
     */
    public String getInsurance_money() {
        return insurance_money;
    }

    public void setInsurance_money(String insurance_money) {
        this.insurance_money = insurance_money;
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
