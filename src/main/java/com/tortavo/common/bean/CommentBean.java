package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 评价（my/10015 列表，my/10018 详情）
 */
public class CommentBean extends BaseBean {
    // id
    private String id;
    // 评价时间（毫秒，分页用）
    private String order_time;
    // 评价人头像
    private String u_photo;
    // 评价人姓名
    private String u_name;
    // 评价内容
    private String content;
    // 时效性评分
    private String timeliness;
    // 货物完整评分
    private String completeness;
    // 服务态度评分
    private String service;
    // 评价时间（显示用）
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getU_photo() {
        return u_photo;
    }

    public void setU_photo(String u_photo) {
        this.u_photo = u_photo;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(String timeliness) {
        this.timeliness = timeliness;
    }

    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
