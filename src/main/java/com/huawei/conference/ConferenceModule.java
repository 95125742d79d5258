package com.huawei.conference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The meeting module of the app.
 */
public final class ConferenceModule {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ConferenceModule");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile long signatureTime;

    private ConferenceModule() {
    }

    /**
     * Refreshes the login signature off the caller's thread, then calls back.
     */
    public static void getSignature(Runnable callback) {
        WORKER.execute(() -> {
            signatureTime = System.currentTimeMillis();
            callback.run();
        });
    }

    public static long getSignatureTime() {
        return signatureTime;
    }
}
