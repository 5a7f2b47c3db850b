package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 银行卡（my/10004），选择后放在Intent里返回
 */
public class BankCardBean extends BaseBean {
    // id
    private String id;
    // 持卡人/银行名称
    private String bank_name;
    // 卡号
    private String bank_no;
    // 卡类型 0储蓄卡
    private String card_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }
}
