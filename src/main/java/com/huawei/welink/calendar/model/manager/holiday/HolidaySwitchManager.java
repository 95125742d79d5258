package com.huawei.welink.calendar.model.manager.holiday;

/**
 * Switches the holidays shown between areas and tells the calendar page how that went.
 */
public final class HolidaySwitchManager {
    private static final HolidaySwitchManager INSTANCE = new HolidaySwitchManager();
    private OnSwitchListener listener;

    /**
     * Told when a switch of the holiday area succeeded or failed.
     */
    public interface OnSwitchListener {
        void onSwitchSuccess();

        void onSwitchFailed(int reason);
    }

    private HolidaySwitchManager() {
    }

    public static HolidaySwitchManager getInstance() {
        return INSTANCE;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }
}
