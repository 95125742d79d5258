package com.huawei.welink.calendar.data.cloud;

/**
 * A contact known to the calendar: user id, name and mail address.
 */
public class PersonBean {
    public String userId;
    public String userName;
    public String email;

    public PersonBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
