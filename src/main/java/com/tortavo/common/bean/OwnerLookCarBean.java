/*
 * One vehicle carrying an order, seen by the cargo owner: the driver, the sub-order the vehicle
 * belongs to, and where the transport stands.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 货主查看订单的承运车辆（owner/10016）
 */
public class OwnerLookCarBean extends BaseBean {
    // 司机用户id
    private String id;
    // 子订单id
    private String sub_order_id;
    // 子订单号
    private String sub_order_no;
    // 司机姓名
    private String user_name;
    // 司机头像
    private String user_photo;
    // 车牌号
    private String car_no;
    // 运输状态 1到达出发地 2运输中 3到达收货地
    private String transport_status;
    // 最后定位时间（毫秒）
    private String transport_last_time;

    /**
     * This is the driver's user id; sub_order_id identifies the sub-order, and sub_order_no is its
     * number shown to the user.
     */
    public String getId() {
        return id;
    }

    public String getSub_order_id() {
        return sub_order_id;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getCar_no() {
        return car_no;
    }

    /**
     * The codes are "1" arrived at the origin, "2" in transit and "3" arrived at the destination,
     * all held as text.
     */
    public String getTransport_status() {
        return transport_status;
    }

    /**
     * Milliseconds of the last position fix, as text; parse it before working out how long ago
     * that was.
     */
    public String getTransport_last_time() {
        return transport_last_time;
    }
}
