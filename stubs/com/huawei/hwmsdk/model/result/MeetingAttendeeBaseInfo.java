package com.huawei.hwmsdk.model.result;


public class MeetingAttendeeBaseInfo {
    public int getUserId() {
        return 0;
    }
}
