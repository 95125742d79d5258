/*
 * Which info a notification concerns: the user's or the company's.
 */
package com.huawei.hwmsdk.enums;

public enum UserCorpInfoNotifyType {
    USER_INFO, CORP_INFO
}
