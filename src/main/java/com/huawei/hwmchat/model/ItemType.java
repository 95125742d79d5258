package com.huawei.hwmchat.model;

/**
 * Kinds of rows in the chat list.
 */
public enum ItemType {
    MsgSendText,
    MsgRecvText
}
