package com.huawei.imsdk.msg.appnotify;


public class AppNotify {
    public java.lang.String notifyData;
    public java.lang.Object notifyModule;
}
