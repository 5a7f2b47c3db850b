/*
 * Read-only row of the driver search list, describing the driver, their vehicle and their usual
 * route. Every value is held as a string, including the numbers and the status code.
 */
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

    /**
     * This is the driver's user id, so it names the person rather than the row.
     */
    public String getId() {
        return id;
    }

    /**
     * Milliseconds as text; the list is ordered and paged by it, so parse it before comparing.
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
     * Status as text, where "2" marks a verified driver, so compare it as a string rather than as
     * a number.
     */
    public String getAuth_status() {
        return auth_status;
    }

    /**
     * Star rating as text; parse it before using it as a number.
     */
    public String getStars() {
        return stars;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getCar_length() {
        return car_length;
    }

    public String getCar_type() {
        return car_type;
    }

    /**
     * Load weight as text, with no unit fixed here.
     */
    public String getCar_load_weight() {
        return car_load_weight;
    }

    public String getFamilar_path_from() {
        return familar_path_from;
    }

    public String getFamilar_path_to() {
        return familar_path_to;
    }
}
