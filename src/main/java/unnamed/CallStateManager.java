package unnamed;

/**
 * Whether a one-to-one call (rather than a conference) is running.
 */
public final class CallStateManager {
    private static final CallStateManager INSTANCE = new CallStateManager();

    private volatile boolean inCall;

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }
}
