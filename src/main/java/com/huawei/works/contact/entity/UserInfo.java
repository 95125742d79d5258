package com.huawei.works.contact.entity;

import android.text.TextUtils;

import com.huawei.works.contact.entity.selector.SelectorDefaultItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * A person of the contacts.
 */
public class UserInfo extends SelectorDefaultItemData {
    private static final long serialVersionUID = 1L;

    public String contactsId;
    public String name;
    public String email;
    /** Further mail addresses, separated by ";". */
    public String email2;
    public String department;
    /** "EMP" for an employee, "OUT" for a person from outside. */
    public String personType;
    /** 0 internal, 1 external contact, 2 external contact that may not be picked. */
    public int isExternal;
    /** 0 active, 3 active on leave; others may not be picked. */
    public int userStatus;
    public boolean permission = true;
    /** Whether the user follows this person. */
    public boolean followed;

    public UserInfo() {
    }

    public UserInfo(String contactsId, String name, String email) {
        this.contactsId = contactsId;
        this.name = name;
        this.email = email;
    }

    @Override
    public boolean isUser() {
        return true;
    }

    public String getPrimaryKey() {
        return contactsId;
    }

    public boolean isOut() {
        return "OUT".equals(personType) || isExternal != 0;
    }

    public boolean hasPermission() {
        return permission;
    }

    public List<String> getEmail2List() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(email)) {
            list.add(email);
        }
        if (!TextUtils.isEmpty(email2)) {
            for (String address : email2.split(";")) {
                if (!TextUtils.isEmpty(address.trim())) {
                    list.add(address.trim());
                }
            }
        }
        return list;
    }
}
