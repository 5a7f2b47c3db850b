/*
 * Read-only holder for one row of the list of drivers on record for breach of trust; it has
 * getters and no setters.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 失信司机列表的一行（my/10003）
 */
public class BadCarBean extends BaseBean {
    // 司机姓名
    private String user_name;
    // 司机头像
    private String user_photo;
    // 车牌号
    private String car_no;
    // 失信原因
    private String reason;
    // 记录时间（毫秒，分页用）
    private String order_time;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Milliseconds kept as text; parse it to a number before comparing or formatting it.
     */
    public String getOrder_time() {
        return order_time;
    }
}
