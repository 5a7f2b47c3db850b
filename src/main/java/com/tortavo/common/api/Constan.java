/*
 * Holds shared response and user-type codes plus two mutable statics that any caller may read or
 * overwrite.
 */
package com.tortavo.common.api;

import com.tortavo.common.bean.ConfigBean;

public class Constan {
    /*成功状态吗*/
    public static final String response_sussess = "000";
    public static int canLocation = 0;// 0未知，1 开启，2关闭

    /**
     * Stays null until some code assigns it, so readers must handle null.
     */
    public static ConfigBean configBean;

    /*用户类型*/
    public interface UserType {
        String TYPE1 = "0";// 0：司机
        String TYPE2 = "1";// 1：货主
        String TYPE3 = "2";// 2：物流
    }

}
