package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 失信承运商列表的一行（my/10010）
 */
public class BadCarrierBean extends BaseBean {
    // id
    private String id;
    // 承运商用户id
    private String u_id;
    // 联系人姓名
    private String user_name;
    // 头像
    private String user_photo;
    // 公司名称
    private String company_name;
    // 联系电话
    private String phone;
    // 失信原因
    private String reason;
    // 记录时间（显示用）
    private String addTime;
    // 记录时间（毫秒，分页用）
    private String order_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
