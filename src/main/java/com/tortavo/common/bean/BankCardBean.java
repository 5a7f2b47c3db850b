/*
 * Holder for one bank card row; it has getters and no setters, so other code can read the values
 * but not change them.
 */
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

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }
}
