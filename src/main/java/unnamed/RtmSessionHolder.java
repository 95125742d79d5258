package unnamed;

import io.agora.rtm.RtmClient;

/**
 * The meeting's RTM session: its client and the channel of the running meeting.
 */
public final class RtmSessionHolder {
    private static final RtmSessionHolder INSTANCE = new RtmSessionHolder();

    private RtmClient rtmClient;

    private String channelName;

    public static RtmSessionHolder getInstance() {
        return INSTANCE;
    }

    public synchronized RtmClient getRtmClient() {
        return rtmClient;
    }

    public synchronized String getChannelName() {
        return channelName;
    }

    public synchronized void open(RtmClient client, String channel) {
        this.rtmClient = client;
        this.channelName = channel;
    }
}
