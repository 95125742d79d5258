/*
 * Collects one package download's timing, size and outcome through setters, then turns them into a
 * string map for the usage report. The setters can be called in any order. Only buildHwaMap reads
 * the fields, so a report is only as complete as the setters called before it.
 */
package com.huawei.works.store.repository.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One download of an app package, from its start to its end, for the usage report.
 */
public class WeCodeHwaBean {
    private String appId;
    private long startTime;
    private long endTime;
    private long fileSize;
    private boolean success;
    private String errorMsg;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @return the report's parameters, or null without a start time
     */
    public Map<String, String> buildHwaMap() {
        // A start time of 0 counts as "never started", so no report is made.
        if (startTime == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        // The duration is derived, not stored: start 1000 and end 3500 give "2500".
        map.put("time", String.valueOf(endTime - startTime));
        map.put("size", String.valueOf(fileSize));
        map.put("success", String.valueOf(success));
        // A missing error message is sent as an empty string rather than a null value.
        map.put("msg", errorMsg == null ? "" : errorMsg);
        return map;
    }
}
