package com.huawei.it.w3m.core.eventbus;

/**
 * A meeting room chosen for a conference, as the room picker posts it.
 */
public class MeetingRoom {
}
