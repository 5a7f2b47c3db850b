/*
 * Wraps one string that is posted as an event to tell listening screens to reload.
 */
package com.tortavo.common.bean;

/**
 * EventBus事件：数据有变化，收到的页面重新加载
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
