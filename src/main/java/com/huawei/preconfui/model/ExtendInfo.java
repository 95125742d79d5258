/*
 * Gathers extra booking settings, including a nested ConfConfigInfo and CycleParamsBean, through
 * setters only; MeetingCreateRequest holds it as the String in its extendInfo field, so the object
 * is turned into text before it is attached.
 */
package com.huawei.preconfui.model;

/**
 * Extra settings of an online booking, sent as a nested JSON string.
 */
public class ExtendInfo {
    private String vmrID;
    private String language;
    /**
     * This and the next three are plain ints with no range check; unset ones stay 0.
     */
    private int isAutoRecord;
    private int recordAuthType;
    private int recordType;
    private int recordAuxStream;
    /**
     * Null until set and held by reference, so later changes to this object or the cycle bean show
     * here until the whole is turned into text.
     */
    private ConfConfigInfo confConfigInfo;
    private CycleParamsBean cycleParams;

    public void setVmrID(String vmrID) {
        this.vmrID = vmrID;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setIsAutoRecord(int isAutoRecord) {
        this.isAutoRecord = isAutoRecord;
    }

    public void setRecordAuthType(int recordAuthType) {
        this.recordAuthType = recordAuthType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRecordAuxStream(int recordAuxStream) {
        this.recordAuxStream = recordAuxStream;
    }

    public void setConfConfigInfo(ConfConfigInfo confConfigInfo) {
        this.confConfigInfo = confConfigInfo;
    }

    public void setCycleParams(CycleParamsBean cycleParams) {
        this.cycleParams = cycleParams;
    }
}
