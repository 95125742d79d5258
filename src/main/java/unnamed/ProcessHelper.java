/*
 * Writes one info log line with the current process name and whether this process id belongs to
 * the main process.
 */
package unnamed;

import android.app.Application;
import android.os.Process;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.utility.ProcessUtil;

/**
 * Logs which process the app starts in.
 */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static void init() {
        LogTool.info("ProcessHelper", "start in process " + Application.getProcessName() + ", main: "
                + ProcessUtil.isMainProcess(Process.myPid()));
    }
}
