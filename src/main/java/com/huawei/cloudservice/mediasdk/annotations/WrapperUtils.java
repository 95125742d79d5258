package com.huawei.cloudservice.mediasdk.annotations;

import android.util.SparseArray;

/**
 * Thread handlers by id: the SDK runs a wrapped call on the handler registered for the id that the call names.
 */
public final class WrapperUtils {
    private static final SparseArray<ThreadHandler> HANDLERS = new SparseArray<>();

    private WrapperUtils() {
    }

    public static synchronized void registerThreadHandler(int id, ThreadHandler handler) {
        HANDLERS.put(id, handler);
    }

    public static void runOn(int id, Runnable task) {
        ThreadHandler handler;
        synchronized (WrapperUtils.class) {
            handler = HANDLERS.get(id);
        }
        if (handler == null) {
            task.run();
        } else {
            handler.run(task);
        }
    }

    /**
     * Runs a task on its thread.
     */
    public interface ThreadHandler {
        void run(Runnable task);
    }
}
