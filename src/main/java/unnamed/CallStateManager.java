/*
 * Keeps the current one-to-one call in one process-wide instance: whether it runs, whether this
 * side placed it and to which callee, an integer state and a time value. Each field is volatile,
 * so a write on one thread is seen by reads on other threads. setCaller writes the flag and the
 * callee as two separate writes. clear returns every field to its default.
 */
package unnamed;

import com.huawei.cloudservice.mediaserviceui.conference.bean.CalleeInfo;

/**
 * Whether a one-to-one call (rather than a conference) is running.
 */
public final class CallStateManager {
    private static final CallStateManager INSTANCE = new CallStateManager();

    private volatile boolean inCall;

    private volatile boolean caller;

    private volatile int callState;

    private volatile long callTime;

    private volatile CalleeInfo calleeInfo;

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public boolean isCaller() {
        return caller;
    }

    /**
     * Passing null as calleeInfo drops any callee kept from an earlier call.
     */
    public void setCaller(boolean caller, CalleeInfo calleeInfo) {
        this.caller = caller;
        this.calleeInfo = calleeInfo;
    }

    public CalleeInfo getCalleeInfo() {
        return calleeInfo;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallStatus(int callState) {
        this.callState = callState;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    /**
     * Forgets the call that ended.
     */
    public void clear() {
        inCall = false;
        caller = false;
        callState = 0;
        callTime = 0L;
        calleeInfo = null;
    }
}
