/*
 * Passed to MediaShareOperator.setShareParam; it names an Activity by its class, so no activity
 * instance is held.
 */
package com.huawei.cloudservice.mediasdk.capability.entry;

import android.app.Activity;

public class HwShareConfig {
    private Class<? extends Activity> targetClass;

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
    }
}
