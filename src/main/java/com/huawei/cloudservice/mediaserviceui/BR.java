package com.huawei.cloudservice.mediaserviceui;

/**
 * Ids of the variables that the module's layouts bind.
 */
public final class BR {
    public static final int _all = 0;

    public static final int videoController = 1;

    private BR() {
    }
}
