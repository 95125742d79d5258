package com.huawei.hwmsdk.model.result;

/**
 * Holds a plain progress number for an upgrade file download.
 */
public class DownloadProgressInfo {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
