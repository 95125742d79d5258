/*
 * Stand-in: the conference control of the native meeting engine (not part of this project, not served). It keeps
 * which meeting is being recorded, which meeting was left and whose video is watched at which resolution.
 */
package com.huawei.hwmsdk;

public class ConfCtrlApi {
    private String recordingConfId;

    private String leftConfId;

    private int watchedUserId;

    private com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel watchResolution;

    public void watchRemoteView(int userId, com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel resolution) {
        watchedUserId = userId;
        watchResolution = resolution;
    }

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
