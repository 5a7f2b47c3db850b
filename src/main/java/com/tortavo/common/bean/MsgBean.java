package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 我的消息的一行（my/10001）
 */
public class MsgBean extends BaseBean {
    // id
    private String id;
    // 消息时间（毫秒，分页用）
    private String order_time;
    // 标题
    private String title;
    // 内容
    private String content;
    // 消息时间（显示用）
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
