/*
 * Posts tasks to the main thread's looper; they run there later, in posting order, even when
 * posted from the main thread itself.
 */
package com.huawei.cloudservice.mediasdk.common.util;

import android.os.Handler;
import android.os.Looper;

public final class UiExec {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiExec() {
    }

    public static void submit(Runnable task) {
        MAIN.post(task);
    }
}
