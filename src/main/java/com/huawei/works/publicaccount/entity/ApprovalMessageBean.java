package com.huawei.works.publicaccount.entity;

/**
 * The server's answer to a card's action: the message it shows.
 */
public class ApprovalMessageBean {
    public String message;
}
