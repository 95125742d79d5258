package com.huawei.conference;

/**
 * The meeting user's session: what the conference SDK's login tells about the user.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private volatile String sipNumber;

    private volatile boolean guestUser;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public void setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
    }

    public boolean isGuestUser() {
        return guestUser;
    }
}
