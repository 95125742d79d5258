package com.huawei.cloudservice.mediasdk.jni;

import androidx.annotation.IntDef;

import com.huawei.cloudservice.mediasdk.jni.callback.NativeConfigCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * The media engine's configuration. The engine is not part of this build: this plain stand-in keeps every
 * value it is given (read back with {@link #get}) and calls the registered callback when asked to refresh.
 */
public class MediaSdkConfigNative {
    private final Map<String, Object> values = new HashMap<>();

    private NativeConfigCallback callback;

    public synchronized void setAppId(String appId) {
        values.put("appId", appId);
    }

    public synchronized void setDeviceInfo(String deviceId, int deviceType, String model, String terminalType) {
        values.put("deviceId", deviceId);
        values.put("deviceType", deviceType);
        values.put("model", model);
        values.put("terminalType", terminalType);
    }

    public synchronized void setAuthType(int authType) {
        values.put("authType", authType);
    }

    public synchronized void setNickName(String nickName) {
        values.put("nickName", nickName);
    }

    public synchronized void setCountryCode(String countryCode) {
        values.put("countryCode", countryCode);
    }

    public synchronized void setUserImage(String userImage) {
        values.put("userImage", userImage);
    }

    public synchronized void setUserId(String userId) {
        values.put("userId", userId);
    }

    public synchronized void setAccessToken(String accessToken) {
        values.put("accessToken", accessToken);
    }

    public synchronized void setUserExtension(String extension) {
        values.put("userExtension", extension);
    }

    public synchronized void setLogConfig(String path, int fileSize, int level) {
        values.put("logPath", path);
        values.put("logFileSize", fileSize);
        values.put("logLevel", level);
    }

    public synchronized void registerNativeConfigCallback(NativeConfigCallback callback) {
        this.callback = callback;
    }

    /**
     * What the engine does when its token runs out: asks the app for fresh credentials.
     */
    public void requestRefreshAuthInfo() {
        NativeConfigCallback current;
        synchronized (this) {
            current = callback;
        }
        if (current != null) {
            current.requestRefreshAuthInfo();
        }
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * The cloud environment the engine connects to.
     */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetEnv {
    }
}
