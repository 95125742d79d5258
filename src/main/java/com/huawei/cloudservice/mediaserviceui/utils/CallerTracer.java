package com.huawei.cloudservice.mediaserviceui.utils;

/**
 * Names, for the log, the method that called the one asking.
 */
public final class CallerTracer {
    private CallerTracer() {
    }

    public static String getCaller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length < 3) {
            return "";
        }
        return stack[2].getClassName() + "." + stack[2].getMethodName() + ":" + stack[2].getLineNumber();
    }
}
