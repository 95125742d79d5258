/*
 * Stand-in: the MDM SDK's context and its options (SDK not part of this project and not served); it only keeps the
 * options set on it.
 */
package com.huawei.anyoffice.sdk;

public final class SDKContext {
    private static final SDKContext INSTANCE = new SDKContext();

    private final Option option = new Option();

    private SDKContext() {
    }

    public static SDKContext getInstance() {
        return INSTANCE;
    }

    public Option getOption() {
        return option;
    }

    public static final class Option {
        public IRarItemOpenCallback rarItemOpenCallback;
    }
}
