/*
 * One review, used both in the review list and on the detail page: who wrote it, what they wrote,
 * and three separate scores.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 评价（my/10015 列表，my/10018 详情）
 */
public class CommentBean extends BaseBean {
    // 评价时间（毫秒，分页用）
    private String order_time;
    // 评价人头像
    private String u_photo;
    // 评价人姓名
    private String u_name;
    // 评价人公司名称
    private String company_name;
    // 评价内容
    private String content;
    // 时效性评分
    private String timeliness;
    // 货物完整评分
    private String completeness;
    // 服务态度评分
    private String service;

    /**
     * Milliseconds as text, used for paging; parse it before comparing.
     */
    public String getOrder_time() {
        return order_time;
    }

    public String getU_photo() {
        return u_photo;
    }

    public String getU_name() {
        return u_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContent() {
        return content;
    }

    /**
     * The three scores for timeliness, completeness and service are all strings; parse them before
     * averaging or drawing stars.
     */
    public String getTimeliness() {
        return timeliness;
    }

    public String getCompleteness() {
        return completeness;
    }

    public String getService() {
        return service;
    }
}
