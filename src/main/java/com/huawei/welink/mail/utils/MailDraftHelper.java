package com.huawei.welink.mail.utils;

public class MailDraftHelper {
}
