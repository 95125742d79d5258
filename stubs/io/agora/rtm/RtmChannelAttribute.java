/*
 * Stand-in: Agora RTM (not served), the members that the app calls. A channel attribute: key and value.
 */
package io.agora.rtm;

public class RtmChannelAttribute {
    private final String key;

    private final String value;

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
