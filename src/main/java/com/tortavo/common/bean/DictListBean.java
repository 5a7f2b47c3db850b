/*
 * Groups dictionary entries by category, seven lists of DictBean with one per field, each with a
 * getter and setter.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

import java.util.List;

public class DictListBean extends BaseBean {
    /**
     * Each list is null until set, so callers that iterate a category must check for null as well
     * as for empty.
     */
    private List<DictBean> sex;
    private List<DictBean> package_type;
    private List<DictBean> car_length;
    private List<DictBean> car_type;
    private List<DictBean> transport_mode;
    private List<DictBean> sign_request;
    /**
     * Here send_time is a list of entries, unlike the single String send_time on the order beans.
     */
    private List<DictBean> send_time;

    public List<DictBean> getSex() {
        return sex;
    }

    /**
     * The setters keep the caller's list reference, so later changes to that list show through the
     * getter.
     */
    public void setSex(List<DictBean> sex) {
        this.sex = sex;
    }

    public List<DictBean> getPackage_type() {
        return package_type;
    }

    public void setPackage_type(List<DictBean> package_type) {
        this.package_type = package_type;
    }

    public List<DictBean> getCar_length() {
        return car_length;
    }

    public void setCar_length(List<DictBean> car_length) {
        this.car_length = car_length;
    }

    public List<DictBean> getCar_type() {
        return car_type;
    }

    public void setCar_type(List<DictBean> car_type) {
        this.car_type = car_type;
    }

    public List<DictBean> getTransport_mode() {
        return transport_mode;
    }

    public void setTransport_mode(List<DictBean> transport_mode) {
        this.transport_mode = transport_mode;
    }

    public List<DictBean> getSend_time() {
        return send_time;
    }

    public void setSend_time(List<DictBean> send_time) {
        this.send_time = send_time;
    }

    public List<DictBean> getSign_request() {
        return sign_request;
    }

    public void setSign_request(List<DictBean> sign_request) {
        this.sign_request = sign_request;
    }
}
