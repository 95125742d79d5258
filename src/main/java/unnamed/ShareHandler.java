package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.it.w3m.core.log.LogTool;

/**
 * Shares the content of the share extras ("title", "sourceURL") to one target.
 */
public abstract class ShareHandler {
    protected final ShareBundle bundle;
    protected final Bundle shareInfo;

    protected ShareHandler(ShareBundle bundle, Bundle shareInfo) {
        this.bundle = bundle;
        this.shareInfo = shareInfo == null ? new Bundle() : shareInfo;
    }

    /** @return whether the content was handed to the target */
    public abstract boolean share(Context context);

    protected String getTitle() {
        return shareInfo.getString("title", "");
    }

    protected String getUrl() {
        return shareInfo.getString("sourceURL", "");
    }

    /** The title and the link, one a line. */
    protected String getText() {
        if (TextUtils.isEmpty(getTitle())) {
            return getUrl();
        }
        return TextUtils.isEmpty(getUrl()) ? getTitle() : getTitle() + "\n" + getUrl();
    }

    /** Hands the text to the target program with a send Intent. */
    protected boolean sendToPackage(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, getText());
        intent.setPackage(bundle.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogTool.warn("ShareHandler", bundle.getPackageName() + " is not installed", e);
            return false;
        }
    }
}
