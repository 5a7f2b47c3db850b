/*
 * One point on a driver's track, with longitude and latitude held as strings that must be parsed
 * before use.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 司机轨迹上的一个点（common/10010）
 */
public class MyLocationBean extends BaseBean {
    // 经度
    private String location_1;
    // 纬度
    private String location_2;

    public String getLocation_1() {
        return location_1;
    }

    public String getLocation_2() {
        return location_2;
    }
}
