package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 发票信息（订单的 invoiceInfo）
 */
public class ProtoInvoiceInfoBean extends BaseBean {
    // 发票类型
    private String type;
    // 抬头公司名称
    private String head_company_name;
    // 税号
    private String head_company_no;
    // 地址
    private String address;
    // 电话
    private String phone;
    // 开户银行
    private String bank;
    // 银行账号
    private String bank_no;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHead_company_name() {
        return head_company_name;
    }

    public void setHead_company_name(String head_company_name) {
        this.head_company_name = head_company_name;
    }

    public String getHead_company_no() {
        return head_company_no;
    }

    public void setHead_company_no(String head_company_no) {
        this.head_company_no = head_company_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }
}
