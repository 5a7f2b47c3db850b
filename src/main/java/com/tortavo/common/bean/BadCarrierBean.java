/*
 * Read-only holder for one row of the list of carriers on record for breach of trust; it has
 * getters and no setters.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 失信承运商列表的一行（my/10010）
 */
public class BadCarrierBean extends BaseBean {
    // 联系人姓名
    private String user_name;
    // 头像
    private String user_photo;
    // 公司名称
    private String company_name;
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

    public String getCompany_name() {
        return company_name;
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
