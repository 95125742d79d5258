/*
 * Stand-in: the start-up entry of an SDK that is not part of this project and is not served; the app calls it
 * from W3App.initWeLinkSDK, and it sets nothing up.
 */
package com.huawei.it.w3m.meapstore;

public final class MeapStoreInitializer {
    private MeapStoreInitializer() {
    }

    public static void init() {
    }
}
