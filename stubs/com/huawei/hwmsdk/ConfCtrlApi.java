/*
 * Stand-in: the conference control of the native meeting engine (not part of this project, not served). It keeps
 * which meeting is being recorded and which meeting was left.
 */
package com.huawei.hwmsdk;

public class ConfCtrlApi {
    private String recordingConfId;

    private String leftConfId;

    public void startRecord(String confId) {
        recordingConfId = confId;
    }

    public void leaveConf(String confId) {
        leftConfId = confId;
        if (confId != null && confId.equals(recordingConfId)) {
            recordingConfId = null;
        }
    }

    public String getRecordingConfId() {
        return recordingConfId;
    }

    public String getLeftConfId() {
        return leftConfId;
    }
}
