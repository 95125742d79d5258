/*
 * Starts a view Intent pinned to one office package for the file at path, passing the bundle as
 * extras when there is one.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Opens a document in the Yongzhong office app.
 */
public final class YongzhongOpener {
    private static final String YOZO_PACKAGE = "com.yozo.office";

    private YongzhongOpener() {
    }

    public static void open(Context context, String path, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(YOZO_PACKAGE);
        intent.setDataAndType(FileUtils.getShareUri(context, path), FileUtils.getMimeType(path));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The read grant lets the target app open the shared URI, and NEW_TASK allows starting
        // from any context; if the package is absent, the error is only logged.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.error("YongzhongOpener", "Yongzhong office not installed", e);
        }
    }
}
