/*
 * One row of the user's message list: a title and body plus two forms of the time.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 我的消息的一行（my/10001）
 */
public class MsgBean extends BaseBean {
    // 消息时间（毫秒，分页用）
    private String order_time;
    // 标题
    private String title;
    // 内容
    private String content;
    // 消息时间（显示用）
    private String addTime;

    /**
     * Milliseconds as text for paging, while addTime is the display form of the same time.
     */
    public String getOrder_time() {
        return order_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
