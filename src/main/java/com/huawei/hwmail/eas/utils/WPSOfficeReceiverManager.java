package com.huawei.hwmail.eas.utils;

public class WPSOfficeReceiverManager {
}
