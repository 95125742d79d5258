package com.huawei.hwmconf.presentation.eventbus;


public class InMeetingFinishEvent {
}
