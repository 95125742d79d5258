/*
 * Each constant carries its numeric event id, which getEventId returns; UI is the only constant.
 */
package com.huawei.hwmfoundation.constant;

/**
 * Usage-tracking constants.
 */
public class UTConstants {
    public enum EventIdEnum {
        UI(2101);

        private final int eventId;

        EventIdEnum(int eventId) {
            this.eventId = eventId;
        }

        public int getEventId() {
            return eventId;
        }
    }
}
