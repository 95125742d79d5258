/*
 * Stand-in (the push SDK is not served): the app's notification settings for pushed messages, here its icon.
 */
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private final int smallIcon;

    public PushNotificationBuilder(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public int getSmallIcon() {
        return smallIcon;
    }
}
