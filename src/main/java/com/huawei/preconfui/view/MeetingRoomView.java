package com.huawei.preconfui.view;

/**
 * The cloud meeting room page.
 */
public interface MeetingRoomView extends BaseView2 {
}
