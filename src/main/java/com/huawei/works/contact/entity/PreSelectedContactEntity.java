package com.huawei.works.contact.entity;

/**
 * A person the caller of the picker gave as already chosen, known by account only.
 */
public class PreSelectedContactEntity extends UserInfo {
    private static final long serialVersionUID = 1L;

    public PreSelectedContactEntity(String account) {
        super(account, account, account);
    }
}
