package unnamed;

import com.huawei.ecs.mtk.log.LogLevel;
import com.huawei.ecs.mtk.log.LogRecord;
import com.huawei.ecs.mtk.log.MiniLog;

/**
 * Store {@link LogRecord} in ThreadLocal
 *
 */
public class LogRecordHolder {
    /**
     * One LogRecord per thread, created on first use with that thread's id and name and reused for
     * every later record on the same thread.
     */
    private static ThreadLocal<LogRecord> recordHolder = new ThreadLocal<LogRecord>() {

        @Override
        protected LogRecord initialValue() {
            Thread thread = Thread.currentThread();
            return new LogRecord(thread.getId(), thread.getName());
        }
    };

    /**
     * Get LogRecord.
     *
     * @return a LogRecord.
     */
    public static LogRecord getRecord() {
        return recordHolder.get();
    }

    /**
     * Initialize the current thread's LogRecord.
     *
     * @param mtklog        the logger who want to write this record.
     * @param sourceClass   the class name who write this record.
     * @param level         log level.
     * @param header        optional header.
     * @param formattedText the text which come from certain format.
     */
    public static LogRecord createRecord(MiniLog mtklog, String sourceClass, LogLevel level, Byte header,
                                         String formattedText) {
        // Re-initializes the current thread's record instead of allocating a new one, so a caller
        // must be done with the previous record before the same thread calls this again.
        return getRecord().init(mtklog, sourceClass, level, header, formattedText);
    }
}
