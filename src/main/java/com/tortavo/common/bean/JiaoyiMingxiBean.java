/*
 * One row of the account statement: what the transaction was, its signed amount and the balance
 * that followed.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 账单明细的一行（my/10007）
 */
public class JiaoyiMingxiBean extends BaseBean {
    // 交易时间（毫秒，分页用）
    private String order_time;
    // 交易说明
    private String title;
    // 金额，带正负号
    private String money;
    // 交易后余额
    private String balance;
    // 交易时间（显示用）
    private String addTime;

    /**
     * Milliseconds as text, used for paging; addTime holds the same moment formatted for display.
     */
    public String getOrder_time() {
        return order_time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The sign is part of the string, so show it as is, or parse it, sign included, before adding
     * amounts.
     */
    public String getMoney() {
        return money;
    }

    public String getBalance() {
        return balance;
    }

    public String getAddTime() {
        return addTime;
    }
}
