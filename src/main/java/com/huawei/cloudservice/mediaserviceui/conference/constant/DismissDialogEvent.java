package com.huawei.cloudservice.mediaserviceui.conference.constant;

/**
 * Posted on the event bus to close the meeting's dialog pages.
 */
public class DismissDialogEvent {
}
