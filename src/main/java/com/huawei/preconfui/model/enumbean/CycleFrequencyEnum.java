package com.huawei.preconfui.model.enumbean;

/**
 * How often a recurring conference repeats, as the server names it.
 */
public enum CycleFrequencyEnum {
    DAY("Day"),
    WEEK("Week"),
    MONTH("Month");

    private final String type;

    CycleFrequencyEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
