/*
 * Read-only row of the carrier search list: the contact person, the company, the company's ratings
 * and its main route. Every value is held as a string, including the scores and the status code.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 货主找物流/指定物流列表的一行（owner/10004）
 */
public class OwnerFindCarrierBean extends BaseBean {
    // 物流用户id
    private String id;
    // 排序时间（毫秒，分页用）
    private String order_time;
    // 联系人姓名
    private String user_name;
    // 头像
    private String user_photo;
    // 认证状态 2已认证
    private String auth_status;
    // 公司名称
    private String company_name;
    // 星级
    private String stars;
    // 信用分
    private String credit_point;
    // 联系电话
    private String phone;
    // 主营线路起点
    private String primary_path_from;
    // 主营线路终点
    private String primary_path_to;

    /**
     * This is the carrier's user id, so it names the account rather than the row.
     */
    public String getId() {
        return id;
    }

    /**
     * Milliseconds as text; the list is ordered and paged by it.
     */
    public String getOrder_time() {
        return order_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    /**
     * Status as text, where "2" marks a verified carrier, so compare it as a string.
     */
    public String getAuth_status() {
        return auth_status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getStars() {
        return stars;
    }

    /**
     * The credit score is separate from stars; both are text and need parsing to be used as
     * numbers.
     */
    public String getCredit_point() {
        return credit_point;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrimary_path_from() {
        return primary_path_from;
    }

    public String getPrimary_path_to() {
        return primary_path_to;
    }
}
