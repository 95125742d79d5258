package com.huawei.welink.calendar.data.cloud;

/**
 * A contact known to the calendar: user id and name.
 */
public class PersonBean {
    public String userId;
    public String userName;

    public PersonBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
