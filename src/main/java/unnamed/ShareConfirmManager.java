/*
 * Shows a dialog that names the share target and passes the user's choice to the listener: the
 * left button calls onCancel and the right button calls onConfirm. The single instance holds no
 * state between calls.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.works.share.R;

/**
 * Asks the user to confirm sharing to a target.
 */
public final class ShareConfirmManager {
    private static final ShareConfirmManager INSTANCE = new ShareConfirmManager();

    private ShareConfirmManager() {
    }

    public static ShareConfirmManager getInstance() {
        return INSTANCE;
    }

    public void confirm(Activity activity, ShareBundle shareBundle, ShareConfirmListener listener) {
        // If shareTo is null or empty, the package name is shown instead; for example, an empty
        // shareTo puts the package name into the message.
        String target = TextUtils.isEmpty(shareBundle.getShareTo()) ? shareBundle.getPackageName() : shareBundle.getShareTo();
        W3Dialog dialog = new W3Dialog(activity);
        dialog.setMessage(activity.getString(R.string.welink_sharesdk_confirm_message, target));
        // Because the dialog is not cancelable, back presses and outside taps do not close it, so
        // the user has to answer through a button that calls the listener.
        dialog.setCancelable(false);
        dialog.setLeftButton(activity.getString(R.string.welink_sharesdk_cancel), (d, which) -> listener.onCancel());
        dialog.setRightButton(activity.getString(R.string.welink_sharesdk_share), (d, which) -> listener.onConfirm());
        dialog.show();
    }
}
