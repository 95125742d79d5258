/*
 * Appends one trace line per feedback to a log under the app's private files folder; a failed
 * write is logged as a warning and dropped.
 */
package unnamed;

import com.huawei.hivoice.cloud.utils.ServerConfig;
import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.util.AthenaLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Keeps the user's "not helpful" feedback on an answer as a trace log line in files/athena/feedback.log.
 */
public class FeedbackLogger {
    public void sendFeedback(String question) {
        File dir = new File(AthenaModule.getInstance().getContext().getFilesDir(), "athena");
        dir.mkdirs();
        TraceLogEntry entry = new TraceLogEntry("athena", "feedback", "", ServerConfig.getDeviceId(), question, "",
            "");
        // The true flag opens the file in append mode, so each call adds a line rather than
        // replacing the file.
        try (Writer out = new FileWriter(new File(dir, "feedback.log"), true)) {
            out.write(entry + "\n");
        } catch (IOException e) {
            AthenaLogger.w("FeedbackLogger", "feedback not kept: " + e.getMessage());
        }
    }
}
