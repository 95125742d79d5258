package com.huawei.it.hwbox.common.entities;

/**
 * A OneBox user's detail as the server answers it.
 */
public class HWBoxUserDetailEntity {
    private String loginName;
    private String name;
    private String email;

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
