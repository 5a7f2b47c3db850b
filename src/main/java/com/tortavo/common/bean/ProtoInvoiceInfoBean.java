/*
 * Invoice details attached to an order: the invoice type, plus the billed company's name, tax
 * number, address, phone and bank account.
 */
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

    /**
     * The invoice type is held as text, with no code list fixed here.
     */
    public String getType() {
        return type;
    }

    public String getHead_company_name() {
        return head_company_name;
    }

    public String getHead_company_no() {
        return head_company_no;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_no() {
        return bank_no;
    }
}
