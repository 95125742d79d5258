package com.huawei.welink.mail.utils;

/**
 * Gets the text chosen to go into the mail.
 */
public interface InsertTextListener {
    void onInsertText(String content);
}
