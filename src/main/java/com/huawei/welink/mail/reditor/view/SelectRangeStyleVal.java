package com.huawei.welink.mail.reditor.view;

public class SelectRangeStyleVal {
}
