/*
 * Stand-in: Agora RTM's client (not served); the messaging service it talks to commands other machines. It keeps
 * the attributes set on each channel, which getChannelAttributes reads back.
 */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    private final Map<String, Map<String, RtmChannelAttribute>> channels = new HashMap<>();

    /**
     * Agora reports through the callback; this stub ignores options and resultCallback, never
     * calling back.
     */
    public synchronized void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
        ChannelAttributeOptions options, Object resultCallback) {
        Map<String, RtmChannelAttribute> channel = channels.computeIfAbsent(channelId, k -> new LinkedHashMap<>());
        for (RtmChannelAttribute attribute : attributes) {
            channel.put(attribute.getKey(), attribute);
        }
    }

    public synchronized List<RtmChannelAttribute> getChannelAttributes(String channelId) {
        Map<String, RtmChannelAttribute> channel = channels.get(channelId);
        return channel == null ? new ArrayList<>() : new ArrayList<>(channel.values());
    }
    private String userId;

    /**
     * Calls back at once on the caller's thread, unlike Agora's asynchronous login.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            callback.onFailure(new ErrorInfo(1, "login without token or user"));
            return;
        }
        this.userId = userId;
        callback.onSuccess(null);
    }

    public void logout() {
        userId = null;
    }

    public boolean isLoggedIn() {
        return userId != null;
    }
}
