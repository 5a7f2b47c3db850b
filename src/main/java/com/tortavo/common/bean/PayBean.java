/*
 * Holds two string values, var_String and balance, with plain accessors; balance is text, so
 * callers parse it before arithmetic.
 */
package com.tortavo.common.bean;

public class PayBean {
    // field name is the serialized key
    private String var_String;
    private String balance;

    public String getVar_String() {
        return var_String;
    }

    public void setVar_String(String var_String) {
        this.var_String = var_String;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
