/*
 * Sends each line to logcat and, after setLogFile, also appends it to that file. write and
 * setLogFile share one lock, so lines from different threads do not interleave and a file change
 * takes effect between lines.
 */
package com.huawei.it.w3m.core.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes log lines to logcat and, once a log file is set, appends them to it.
 */
public final class LogWriter {
    private static File logFile;

    private LogWriter() {
    }

    public static synchronized void setLogFile(File file) {
        logFile = file;
    }

    public static void print(String tag, String message, Throwable t) {
        write(Log.VERBOSE, tag, message, t);
    }

    static synchronized void write(int priority, String tag, String message, Throwable t) {
        String text = t == null ? message : message + '\n' + Log.getStackTraceString(t);
        Log.println(priority, tag, text);
        if (logFile == null) {
            return;
        }
        // Creates missing folders so that opening the file for append can succeed when its folder
        // does not exist yet.
        logFile.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            // The level letter is the string's character at the priority index, capped at
            // Log.ASSERT so the index stays inside the string.
            out.println("??VDIWEA".charAt(Math.min(priority, Log.ASSERT)) + "/" + tag + ": " + text);
        } catch (IOException e) {
            Log.e("LogWriter", "write log file error : " + e.getMessage());
        }
    }
}
