/*
 * Stand-in: a type of the meeting IM client (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.imsdk.msg.appnotify;


public class AppNotify {
    public java.lang.String notifyData;
    public java.lang.Object notifyModule;
}
