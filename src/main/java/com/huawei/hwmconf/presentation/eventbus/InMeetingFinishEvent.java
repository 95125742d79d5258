package com.huawei.hwmconf.presentation.eventbus;


public class InMeetingFinishEvent {
    /** The meeting page finishes to hand over to another page (it keeps its task). */
    public boolean finishAndRouterOther;
}
