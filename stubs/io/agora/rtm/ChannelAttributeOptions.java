/*
 * Stand-in: Agora RTM (not served). Whether channel members are told of an attribute change.
 */
package io.agora.rtm;

public class ChannelAttributeOptions {
    private final boolean enableNotificationToChannelMembers;

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }

    public boolean getEnableNotificationToChannelMembers() {
        return enableNotificationToChannelMembers;
    }
}
