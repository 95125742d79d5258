package com.huawei.ecs.mtk.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the IM SDK's log, reused by its thread for every line it writes.
 */
public class LogRecord {
    private final long threadId;

    private final String threadName;

    private MiniLog log;

    private String sourceClass;

    private LogLevel level;

    private Byte header;

    private String text;

    private long time;

    public LogRecord(long threadId, String threadName) {
        this.threadId = threadId;
        this.threadName = threadName;
    }

    public LogRecord init(MiniLog log, String sourceClass, LogLevel level, Byte header, String text) {
        this.log = log;
        this.sourceClass = sourceClass;
        this.level = level;
        this.header = header;
        this.text = text;
        this.time = System.currentTimeMillis();
        return this;
    }

    public MiniLog getLog() {
        return log;
    }

    /**
     * @return the line as written: time, level, thread, class, optional header and text
     */
    public String format() {
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(time));
        return stamp + " " + level + " [" + threadId + ":" + threadName + "] " + sourceClass + " "
                + (header == null ? "" : "<" + header + "> ") + text;
    }
}
