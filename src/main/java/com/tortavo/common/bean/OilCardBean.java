/*
 * Pairs an oil card number with an order time, both as text; unlike the other beans here, it does
 * not extend BaseBean.
 */
package com.tortavo.common.bean;

public class OilCardBean {
    private String oil_card_no;
    private String order_time;

    public String getOil_card_no() {
        return oil_card_no;
    }

    public void setOil_card_no(String oil_card_no) {
        this.oil_card_no = oil_card_no;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
