/*
 * Static forwarding to android.util.Log at the matching priority; the Object overloads pass
 * through String.valueOf, so a null message prints as "null". beginDebug returns a Line that
 * gathers its text first and writes it as one debug entry.
 */
package com.huawei.ecs.mtk.log;

import android.util.Log;

/**
 * The IM SDK's log: plain lines, or a debug line built piece by piece.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static Line beginDebug(String tag) {
        return new Line(tag);
    }

    /**
     * A debug line under construction.
     */
    public static final class Line {
        private final String tag;

        private final StringBuilder text = new StringBuilder();

        Line(String tag) {
            this.tag = tag;
        }

        /**
         * StringBuilder.append(Object) turns a null part into "null"; returning this lets calls
         * chain.
         */
        public Line append(Object part) {
            text.append(part);
            return this;
        }

        /**
         * Nothing is logged until end runs, and each further call logs the same text again.
         */
        public void end() {
            Log.d(tag, text.toString());
        }
    }
}
