package com.huawei.hwmail.eas;

public class MailApi {
}
