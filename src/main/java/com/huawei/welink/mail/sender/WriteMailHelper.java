package com.huawei.welink.mail.sender;

/**
 * Helper of the writing page; the page holds one and calls nothing on it.
 */
public class WriteMailHelper {
}
