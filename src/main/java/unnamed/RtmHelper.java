/*
 * Logs out the meeting's RTM client when MeetRtmManager has one, and does nothing otherwise.
 */
package unnamed;

import io.agora.rtm.RtmClient;

public final class RtmHelper {
    private RtmHelper() {
    }

    public static void logout() {
        RtmClient client = MeetRtmManager.getRtmClient();
        if (client != null) {
            client.logout();
        }
    }
}
