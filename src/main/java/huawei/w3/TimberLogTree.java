/*
 * Forwards Timber log calls to LogTool and LogWriter. log maps the Android priority to a LogTool
 * level: DEBUG, INFO and WARN go to their namesakes, ERROR and ASSERT both go to error, and every
 * other value goes to LogWriter.print. A non-empty tag gets the numeric priority appended, while a
 * null or empty tag is replaced by a fixed fallback tag. When RedirectProxy.redirect reports
 * isSupport, log returns before any of this.
 */
package huawei.w3;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.log.LogWriter;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import timber.log.Timber;

public class TimberLogTree extends Timber.DebugTree {

    public TimberLogTree() {
        if (RedirectProxy.redirect("TimberLogTree()", new Object[0], this,
                RedirectController.huawei_w3_TimberLogTree$PatchRedirect).isSupport) {
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (RedirectProxy.redirect("log(int,java.lang.String,java.lang.String,java.lang.Throwable)", new Object[]{new Integer(priority), tag, message, t}, this,
                RedirectController.huawei_w3_TimberLogTree$PatchRedirect).isSupport) {
            return;
        }
        // Example: tag "Net" at Log.WARN (5) becomes "Net(5)"; a null tag becomes "TimberLogTree"
        // with no priority suffix.
        String TAG = "TimberLogTree";
        switch (priority) {
            case Log.DEBUG:
                LogTool.debug(!TextUtils.isEmpty(tag) ? tag + "(" + priority + ")" : TAG, message, t);
                break;
            case Log.INFO:
                LogTool.info(!TextUtils.isEmpty(tag) ? tag + "(" +  priority + ")" : TAG, message, t);
                break;
            case Log.WARN:
                LogTool.warn(!TextUtils.isEmpty(tag) ? tag + "(" +  priority + ")" : TAG, message, t);
                break;
            case Log.ERROR:
            case Log.ASSERT:
                LogTool.error(!TextUtils.isEmpty(tag) ? tag + "(" +  priority + ")" : TAG, message, t);
                break;
            // VERBOSE (2) and any value that is not an android.util.Log priority constant land
            // here.
            default:
                LogWriter.print(!TextUtils.isEmpty(tag) ? tag + "(" + priority + ")" : TAG, message, t);
                break;
        }
    }

    @CallSuper
    public void hotfixCallSuper__log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
    }
}
