/*
 * Stand-in: the native meeting engine's private conference state (not part of this project, not served). It keeps
 * the registered callbacks and hands them the engine's reports (notifyVoteInfo, called where the engine would report
 * the meeting's vote).
 */
package unnamed;

import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.model.result.VoteInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrivateConfStateApi {
    private final List<PrivateConfStateNotifyCallback> callbacks = new CopyOnWriteArrayList<>();

    public unnamed.PrivateConfStateApi addPrivateConfStateNotifyCallback(PrivateConfStateNotifyCallback p0) {
        if (p0 != null && !callbacks.contains(p0)) {
            callbacks.add(p0);
        }
        return this;
    }

    public java.lang.Object removePrivateConfStateNotifyCallback(PrivateConfStateNotifyCallback p0) {
        callbacks.remove(p0);
        return null;
    }

    /**
     * The engine's report of the meeting's vote, handed to every registered callback.
     */
    public void notifyVoteInfo(VoteInfo info) {
        for (PrivateConfStateNotifyCallback callback : callbacks) {
            callback.onVoteInfoNotify(info);
        }
    }
}
