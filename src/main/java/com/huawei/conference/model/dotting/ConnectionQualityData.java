package com.huawei.conference.model.dotting;

/**
 * Report label of the connection quality: the quality level and its cause.
 */
public class ConnectionQualityData extends BaseDottingData {
    private static final long serialVersionUID = 1L;

    private String quality;
    private String reason;

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
