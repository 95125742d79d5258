package com.huawei.preconfui.eventbus;

/**
 * Posted when a conference has been booked, so that the conference lists reload.
 */
public class BookConfSuccessEvent {
}
