package com.huawei.conference;

import java.util.ArrayList;
import java.util.List;

/**
 * The meeting login: prepared for one or several devices, then started; each start is kept with its mode.
 */
public final class ConferenceLogin {
    public static final String MODE_SINGLE = "single";

    public static final String MODE_MULTI = "multi";

    private static final List<String> LOGINS = new ArrayList<>();

    private static String mode = MODE_SINGLE;

    private ConferenceLogin() {
    }

    public static synchronized void prepareMultiDeviceLogin() {
        mode = MODE_MULTI;
    }

    public static synchronized void prepareSingleDeviceLogin() {
        mode = MODE_SINGLE;
    }

    public static synchronized void startLogin() {
        LOGINS.add(mode);
    }

    public static synchronized List<String> getLogins() {
        return new ArrayList<>(LOGINS);
    }
}
