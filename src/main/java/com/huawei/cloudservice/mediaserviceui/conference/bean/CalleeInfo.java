package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * The person called in a one-to-one call.
 */
public class CalleeInfo {
    private final String contactsId;

    public CalleeInfo(String contactsId) {
        this.contactsId = contactsId;
    }

    public String getContactsId() {
        return contactsId;
    }
}
