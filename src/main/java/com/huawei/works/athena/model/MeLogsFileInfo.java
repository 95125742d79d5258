package com.huawei.works.athena.model;

/**
 * A log file offered for upload, with its size in bytes.
 */
public class MeLogsFileInfo {
    private final String filePath;

    private final long fileSize;

    public MeLogsFileInfo(String filePath, long fileSize) {
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }
}
