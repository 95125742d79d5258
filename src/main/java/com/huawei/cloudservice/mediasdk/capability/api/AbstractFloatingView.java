package com.huawei.cloudservice.mediasdk.capability.api;

import android.content.Context;

/**
 * The bar that floats over other apps while the screen is shared.
 */
public abstract class AbstractFloatingView {
    public abstract void addDisplayView(Context context);

    public abstract void release();

    public abstract boolean isShowing();
}
