package com.tortavo.common.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区. The server sends a tree (province -> city -> county); every level is stored flat in the
 * AREA_BEAN table and found again by PARENT_ID ("0" for provinces). city and county come only
 * from the JSON and are not stored.
 */
@Entity
public class AreaBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private String id;
    private String name;
    private String parent_id;

    @Transient
    private List<AreaBean> city;
    @Transient
    private List<AreaBean> county;

    public AreaBean(String id, String name, String parent_id) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
    }

    public AreaBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public List<AreaBean> getCity() {
        return city;
    }

    public void setCity(List<AreaBean> city) {
        this.city = city;
    }

    public List<AreaBean> getCounty() {
        return county;
    }

    public void setCounty(List<AreaBean> county) {
        this.county = county;
    }
}
