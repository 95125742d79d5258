/*
 * Holds a log path, level and file size as given, with no checks; nothing here applies them, and
 * Logger.setFilePath takes its path separately.
 */
package com.huawei.cloudservice.mediasdk.common;

public class LogConfig {
    private String filePath;

    private int level;

    private int fileSize;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
