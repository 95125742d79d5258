package com.huawei.works.publicaccount.entity;

/**
 * The server's answer to a follow or unfollow: code "0" is success.
 */
public class PublicNumSubscriptionEntity {
    public String code;
    public String message;

    public boolean isSuccess() {
        return "0".equals(code);
    }
}
