package com.huawei.welink.mail.utils;

public class MailUtilsHelper {
    public interface KeyboardListener {
    }
}
