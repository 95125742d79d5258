package com.huawei.im.esdk.dispatcher;

import android.content.Intent;

import huawei.w3.W3App;

/**
 * Hands the IM SDK's results to the app as broadcasts inside the app's package.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void sendBroadcast(Intent intent) {
        W3App app = W3App.getInstance();
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
    }
}
