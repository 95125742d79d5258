package com.huawei.cloudservice.mediaserviceui.conference.fragment;

/**
 * The meeting's chat panel: its listeners, released when the meeting ends.
 */
public interface MessageFragment {
    void setListener(Object listener);

    void setMessageListener(Object listener);

    void setInputListener(Object listener);

    void release();
}
