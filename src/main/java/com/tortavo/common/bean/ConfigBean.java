/*
 * Holds configuration values: owner_pass_point and two credit-money settings as text, an about-us
 * text, and, for each of the owner, carrier and driver apps, a numeric version and a URL string.
 * Setters store values as given and getters return them unchanged, with no validation.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

public class ConfigBean extends BaseBean {
    private String owner_pass_point;

    private String carrier_credit_money;

    /**
     * The field and its accessors share this exact spelling; renaming one without the others
     * breaks the getter/setter pairing that name-based mappers rely on.
     */
    private String drvier_credit_money;

    private String about_us;
    /**
     * Versions are ints, so they compare as numbers. A version that was never supplied reads as 0,
     * which any "is newer" check treats as lower than every positive version.
     */
    private int app_owner_version;
    private int app_carrier_version;
    private int app_driver_version;

    /**
     * URLs are plain strings; nothing checks that they are well formed, and each is null until
     * set.
     */
    private String app_owner_url;
    private String app_carrier_url;
    private String app_driver_url;

    public String getOwner_pass_point() {
        return owner_pass_point;
    }

    public void setOwner_pass_point(String owner_pass_point) {
        this.owner_pass_point = owner_pass_point;
    }

    public String getCarrier_credit_money() {
        return carrier_credit_money;
    }

    public void setCarrier_credit_money(String carrier_credit_money) {
        this.carrier_credit_money = carrier_credit_money;
    }

    public String getDrvier_credit_money() {
        return drvier_credit_money;
    }

    public void setDrvier_credit_money(String drvier_credit_money) {
        this.drvier_credit_money = drvier_credit_money;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public int getApp_owner_version() {
        return app_owner_version;
    }

    public void setApp_owner_version(int app_owner_version) {
        this.app_owner_version = app_owner_version;
    }

    public int getApp_carrier_version() {
        return app_carrier_version;
    }

    public void setApp_carrier_version(int app_carrier_version) {
        this.app_carrier_version = app_carrier_version;
    }

    public int getApp_driver_version() {
        return app_driver_version;
    }

    public void setApp_driver_version(int app_driver_version) {
        this.app_driver_version = app_driver_version;
    }

    public String getApp_owner_url() {
        return app_owner_url;
    }

    public void setApp_owner_url(String app_owner_url) {
        this.app_owner_url = app_owner_url;
    }

    public String getApp_carrier_url() {
        return app_carrier_url;
    }

    public void setApp_carrier_url(String app_carrier_url) {
        this.app_carrier_url = app_carrier_url;
    }

    public String getApp_driver_url() {
        return app_driver_url;
    }

    public void setApp_driver_url(String app_driver_url) {
        this.app_driver_url = app_driver_url;
    }

}
