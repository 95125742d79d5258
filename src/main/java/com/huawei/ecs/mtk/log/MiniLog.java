/*
 * Appends text lines to one file; a missing or empty file (length 0) first receives the banner.
 * Each log call fills a record through LogRecordHolder and writes its formatted line.
 */
package com.huawei.ecs.mtk.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.Banner;
import unnamed.LogRecordHolder;

/**
 * The IM SDK's log file: starts with the SDK banner, then one line per record.
 */
public class MiniLog {
    private final File file;

    public MiniLog(String path) {
        file = new File(path);
        if (file.length() == 0) {
            append(Banner.getBanner());
        }
    }

    public void log(String sourceClass, LogLevel level, String text) {
        LogRecord record = LogRecordHolder.createRecord(this, sourceClass, level, null, text);
        append(record.format());
    }

    /**
     * Each call opens the file in append mode and closes it again. Synchronized, so concurrent
     * writers to this instance do not interleave, and I/O failures only reach logcat.
     */
    private synchronized void append(String line) {
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            Log.e("ECS", e.toString());
        }
    }
}
