package com.tortavo.common.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 数据字典项. label is shown, value is sent; type is the category (car_length, car_type, ...) the
 * local DICT_BEAN table is queried by. id is the local row id only.
 */
@Entity
public class DictBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    private String label;
    private String value;
    private String type;

    public DictBean(Long id, String label, String value, String type) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.type = type;
    }

    public DictBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
