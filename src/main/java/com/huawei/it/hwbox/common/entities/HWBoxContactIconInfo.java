package com.huawei.it.hwbox.common.entities;

/**
 * Where a contact's icon lies and when it last changed.
 */
public class HWBoxContactIconInfo {
    private String userIconUrl;
    private String photoLastUpdate;

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getPhotoLastUpdate() {
        return photoLastUpdate;
    }
}
