package com.huawei.it.w3m.core.mdm;

/**
 * Told whether a file was saved locally, with a short message.
 */
public interface SaveFileListener {
    void onResult(boolean success, String message);
}
