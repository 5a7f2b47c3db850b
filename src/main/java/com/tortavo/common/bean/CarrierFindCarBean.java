package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 物流找车/指定司机列表的一行（carrier/10012）
 */
public class CarrierFindCarBean extends BaseBean {
    // 司机用户id
    private String id;
    // 排序时间（毫秒，分页用）
    private String order_time;
    // 司机姓名
    private String user_name;
    // 头像
    private String user_photo;
    // 认证状态 2已认证
    private String auth_status;
    // 联系电话
    private String phone;
    // 星级
    private String stars;
    // 车牌号
    private String car_no;
    // 车长
    private String car_length;
    // 车型
    private String car_type;
    // 载重
    private String car_load_weight;
    // 常跑路线起点
    private String familar_path_from;
    // 常跑路线终点
    private String familar_path_to;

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

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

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

    public String getCar_load_weight() {
        return car_load_weight;
    }

    public void setCar_load_weight(String car_load_weight) {
        this.car_load_weight = car_load_weight;
    }

    public String getFamilar_path_from() {
        return familar_path_from;
    }

    public void setFamilar_path_from(String familar_path_from) {
        this.familar_path_from = familar_path_from;
    }

    public String getFamilar_path_to() {
        return familar_path_to;
    }

    public void setFamilar_path_to(String familar_path_to) {
        this.familar_path_to = familar_path_to;
    }
}
