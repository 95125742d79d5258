package com.huawei.welink.calendar.data.cloud;

/**
 * Kinds of the basic (subscribed) day entries.
 */
public enum SubscriptionTypeBasicEnum {
    HOLIDAY(1), LUNAR(2), WORKDAY(3), RESTDAY(4), OTHER(5);

    private final int value;

    SubscriptionTypeBasicEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
