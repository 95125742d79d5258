package com.huawei.preconfui.model;

/**
 * A free resource of the corporation: its code (such as CONF_LENGTH) and value.
 */
public class ResourceDetail {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
