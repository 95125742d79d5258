/*
 * Every level and printSafeStackTrace go through log, which formats the message, prints it to
 * logcat and, when a path is set, opens mediasdk.log in append mode, writes one line and closes it
 * again.
 */
package com.huawei.cloudservice.mediasdk.common;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

/**
 * Media SDK log: writes to logcat and, once a path is set, appends the same lines to mediasdk.log there.
 */
public final class Logger {
    private static volatile String filePath;

    private Logger() {
    }

    public static void setFilePath(String path) {
        filePath = path;
    }

    public static void d(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }

    /**
     * Only the class name and message are written, with no stack frames, for example
     * "java.io.IOException: disk full" under tag MediaSdk.
     */
    public static void printSafeStackTrace(int level, Throwable t) {
        log(level, "MediaSdk", t.getClass().getName() + ": " + t.getMessage());
    }

    private static void log(int level, String tag, String msg, Object... args) {
        // Formats only when args are given, so "50%" logged alone prints as is; Locale.ROOT makes
        // "%.1f" of 1.5 print "1.5" on any device, and a bad pattern with args throws, uncaught.
        String text = args == null || args.length == 0 ? msg : String.format(Locale.ROOT, msg, args);
        Log.println(level, tag, text);
        // Read once into a local so a concurrent setFilePath(null) cannot null it between the
        // check and the write.
        String path = filePath;
        if (path == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(path, "mediasdk.log"), true)) {
            writer.write(tag + ": " + text + "\n");
        } catch (IOException e) {
            // A failed write is reported only to logcat, not back through log, so a bad path
            // cannot loop.
            Log.w(tag, "log file not written: " + e.getMessage());
        }
    }
}
