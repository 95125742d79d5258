/*
 * Delivers view data on the handler's thread: each message carries a ViewDataMessage whose
 * listener gets its type and data, an IllegalArgumentException from the listener is logged with
 * the type, and the message's object is cleared on every path.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class ViewDataHandler extends Handler {
    private static final String TAG = ViewDataHandler.class.getSimpleName();

    @Override
    public void handleMessage(@NonNull Message msg) {
        int type = -1;
        super.handleMessage(msg);
        if (msg == null) {
            return;
        }
        try {
            ViewDataMessage viewData = (ViewDataMessage) msg.obj;
            if (null == viewData) {
                return;
            }
            type = viewData.type;
            viewData.listener.viewDataChanged(type, viewData.data);
        } catch (IllegalArgumentException e) {
            LogUtil2.error(TAG, "catch a excption in default:" + type + " " + e.getMessage());
        } finally {
            msg.obj = null;
        }
    }
}
