/*
 * Reports call status. Each query returns false, so callers always see no call.
 */
package unnamed;


public class CallApi {
    public boolean isCallConnected() {
        return false;
    }
    public boolean isInCall() {
        return false;
    }
    public boolean isVideoCall() {
        return false;
    }
}
