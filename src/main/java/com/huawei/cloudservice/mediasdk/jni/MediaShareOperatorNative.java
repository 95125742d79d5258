package com.huawei.cloudservice.mediasdk.jni;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The media engine's share calls. The engine is not part of this build: this plain stand-in keeps, per
 * native handle, whether sharing runs and which view shows it, and answers 0 (success).
 */
public class MediaShareOperatorNative {
    private static final Map<Long, Boolean> SHARING = new HashMap<>();

    private static final Map<Long, View> SHARE_VIEWS = new HashMap<>();

    public int jniStartShare(long handle) {
        synchronized (SHARING) {
            SHARING.put(handle, true);
        }
        return 0;
    }

    public int jniStopShare(long handle) {
        synchronized (SHARING) {
            SHARING.put(handle, false);
            SHARE_VIEWS.remove(handle);
        }
        return 0;
    }

    public int jniSetupShareView(long handle, View view, int renderMode, int mirrorMode) {
        synchronized (SHARING) {
            SHARE_VIEWS.put(handle, view);
        }
        return 0;
    }

    public static boolean isSharing(long handle) {
        synchronized (SHARING) {
            return Boolean.TRUE.equals(SHARING.get(handle));
        }
    }
}
