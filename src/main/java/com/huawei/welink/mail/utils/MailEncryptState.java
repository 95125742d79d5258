package com.huawei.welink.mail.utils;

/**
 * Whether the mail being written is encrypted, and whether it is a secret mail (no forward, no capsule edits),
 * for the views that read it while it is written.
 */
public final class MailEncryptState {
    private static volatile boolean encrypted;
    private static volatile boolean secretMail;

    private MailEncryptState() {
    }

    public static void setEncrypted(boolean value) {
        encrypted = value;
    }

    public static void setSecretMail(boolean value) {
        secretMail = value;
    }
}
