/*
 * Stand-in: the start-up entry of an SDK that is not part of this project and is not served; the app calls it
 * from W3App.initWeLinkSDK, and it sets nothing up.
 */
package com.huawei.it.w3m.core.h5.api;

public final class H5APIInitializer {
    private H5APIInitializer() {
    }

    public static void init() {
    }
}
