/*
 * Stand-in (the push SDK is not served): how a pushed message is shown, here its expandable text.
 */
package com.meizu.cloud.pushsdk.handler;

public class NotificationStyle {
    private final String expandableText;

    public NotificationStyle(String expandableText) {
        this.expandableText = expandableText;
    }

    public String getExpandableText() {
        return expandableText;
    }
}
