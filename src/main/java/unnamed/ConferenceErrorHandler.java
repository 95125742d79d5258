/*
 * Turns the in-meeting page's failures into log lines and toasts, and tracks whether a join is
 * still under way. Join failures, conference query failures and a missing conference all clear
 * that flag before showing their message. A lock failure only logs and shows the generic
 * operation-failure toast, leaving the flag as it is.
 */
package unnamed;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.utils.ToastUtil;

/**
 * Shows the in-meeting page's errors: failed operations, joins and look-ups.
 */
public class ConferenceErrorHandler {
    private static final String TAG = "ConferenceErrorHandler";

    private final Context context;

    /**
     * Only onRefresh sets this true; every join-failure path and onConferenceMissing set it back
     * to false.
     */
    private boolean refreshing;

    public ConferenceErrorHandler(Context context) {
        this.context = context;
    }

    public void showError(int resId) {
        ToastUtil.show(context, resId);
    }

    public void onJoinFailed(int errorCode) {
        Logger.e(TAG, "join failed: %d", errorCode);
        refreshing = false;
        showError(R.string.conf_join_fail_tip);
    }

    public void onJoinError(int errorCode) {
        onJoinFailed(errorCode);
    }

    /**
     * Ends as a join failure, so a failed query logs its own line, then clears the flag and shows
     * the join-failure tip.
     */
    public void onFailed(int errorCode, String msg) {
        Logger.e(TAG, "conference query failed: %d %s", errorCode, msg);
        onJoinFailed(errorCode);
    }

    public void onLockFailed(int errorCode) {
        Logger.e(TAG, "lock failed: %d", errorCode);
        showError(R.string.uconference_operation_failure);
    }

    public void onConferenceMissing() {
        refreshing = false;
        showError(R.string.conf_is_ended);
    }

    /**
     * A join is under way (true) or over.
     */
    public void onRefresh(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
