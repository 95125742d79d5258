package com.huawei.it.w3m.core.eventbus;

/**
 * Posted on the event bus when a red packet is sent; data is its JSON.
 */
public class RedPacketEvent {
    public String data;

    public RedPacketEvent(String data) {
        this.data = data;
    }
}
