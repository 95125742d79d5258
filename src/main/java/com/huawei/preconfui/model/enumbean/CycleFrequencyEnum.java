package com.huawei.preconfui.model.enumbean;

import com.huawei.preconfui.R;

/**
 * How often a recurring conference repeats, as the server names it; the position is its place in the popup, the
 * maximum the largest interval offered and the default the reminder days given when it is chosen.
 */
public enum CycleFrequencyEnum {
    DAY("Day", R.string.preconfui_cycle_day, 30, 0),
    WEEK("Week", R.string.preconfui_cycle_week, 12, 1),
    MONTH("Month", R.string.preconfui_cycle_month, 12, 1);

    private final String type;

    private final int frequencyStr;

    private final int maxRepeatFrequency;

    private final int defaultRepeatFrequency;

    CycleFrequencyEnum(String type, int frequencyStr, int maxRepeatFrequency, int defaultRepeatFrequency) {
        this.type = type;
        this.frequencyStr = frequencyStr;
        this.maxRepeatFrequency = maxRepeatFrequency;
        this.defaultRepeatFrequency = defaultRepeatFrequency;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return ordinal();
    }

    public int getFrequencyStr() {
        return frequencyStr;
    }

    public int getMaxRepeatFrequency() {
        return maxRepeatFrequency;
    }

    public int getDefaultRepeatFrequency() {
        return defaultRepeatFrequency;
    }

    /**
     * @return the frequency of the server's name, null for an unknown one
     */
    public static CycleFrequencyEnum getType(String type) {
        for (CycleFrequencyEnum frequency : values()) {
            if (frequency.type.equals(type)) {
                return frequency;
            }
        }
        return null;
    }
}
