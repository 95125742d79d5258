/*
 * Works out where a download can resume from, based on how much of the local file already exists;
 * each call first lets the RedirectProxy hook supply the answer instead.
 */
package com.huawei.it.clouddrivelib.task;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.io.File;

public class TaskUtil {
    private static final String TAG = "TaskUtil";

    public TaskUtil() {
        boolean isSupport = RedirectProxy.redirect("TaskUtil()", new Object[0], this,
                RedirectController.com_huawei_it_clouddrivelib_task_TaskUtil$PatchRedirect).isSupport;
    }

    /**
     * Returns the size of the already present local file to resume from, or 0 when there is none.
     */
    public static long getStartIndex(long totalSize, String localPath) {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getStartIndex(long,java.lang.String)",
                new Object[]{new Long(totalSize), localPath}, null,
                RedirectController.com_huawei_it_clouddrivelib_task_TaskUtil$PatchRedirect);
        // When the proxy supports this call, its result replaces the local computation and is cast
        // to Long.
        if (redirectResult.isSupport) {
            Object result = redirectResult.result;
            return ((Long) result).longValue();
        }
        // A zero total size, a null path or a missing file gives 0; an existing 300-byte file
        // returns 300 whatever totalSize is.
        if (totalSize != 0 && localPath != null && (new File(localPath).exists())) {
            return new File(localPath).length();
        }
        return 0;
    }
}
