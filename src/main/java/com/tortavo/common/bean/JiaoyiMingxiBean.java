package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 账单明细的一行（my/10007）
 */
public class JiaoyiMingxiBean extends BaseBean {
    // id
    private String id;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
