package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 失信司机列表的一行（my/10003）
 */
public class BadCarBean extends BaseBean {
    // id
    private String id;
    // 司机用户id
    private String u_id;
    // 司机姓名
    private String user_name;
    // 司机头像
    private String user_photo;
    // 联系电话
    private String phone;
    // 车牌号
    private String car_no;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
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
