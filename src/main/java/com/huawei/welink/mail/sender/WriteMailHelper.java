package com.huawei.welink.mail.sender;

public class WriteMailHelper {
}
