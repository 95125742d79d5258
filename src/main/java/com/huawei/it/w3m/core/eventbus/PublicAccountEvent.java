package com.huawei.it.w3m.core.eventbus;

/**
 * A public-account event on the app's bus: 3000 the followed accounts were synced, 4000 the
 * account list could not be loaded.
 */
public class PublicAccountEvent {
    public static final int SYNCED = 3000;
    public static final int LOAD_FAILED = 4000;

    public int type;
}
