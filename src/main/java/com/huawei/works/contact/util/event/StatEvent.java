/*
 * Holds the ids of usage events as string constants; each value is its constant's name in lower
 * case.
 */
package com.huawei.works.contact.util.event;

/**
 * Ids of the contacts' usage events.
 */
public final class StatEvent {
    public static final String CONTACTS_GROUP_CONTACT_CREATE = "contacts_group_contact_create";
    public static final String CONTACTS_GROUP_CONTACT_OPERATION = "contacts_group_contact_operation";
    public static final String CONTACTS_GROUP_CONTACT_MEMBER_ENTER = "contacts_group_contact_member_enter";
    public static final String CONTACTS_EVENT_SELECTCONTACT_CONTACTLIST = "contacts_event_selectcontact_contactlist";
    public static final String CONTACTS_EVENT_CONTACT_SELECT_MYUSERS = "contacts_event_contact_select_myusers";
    public static final String CONTACTS_EVENT_CREATECHAT_FACETOFACE = "contacts_event_createchat_facetoface";
    public static final String CONTACTS_EVENT_SELECT_CONTACT_ALL = "contacts_event_select_contact_all";

    /**
     * Being private, the constructor keeps the class a holder of constants that is never
     * instantiated.
     */
    private StatEvent() {
    }
}
