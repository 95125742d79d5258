/*
 * Builds, once, a list of booking time zones with their ids and "GMT±hh:mm" offset labels kept at
 * matching indexes, so an index into getNames also selects the offset from getOffset.
 * getDefaultIndex picks the entry that matches the phone's own zone.
 */
package com.huawei.preconfui.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The time zones a conference can be booked in: their offsets ("GMT+08:00") and names, in one order.
 */
public final class ZoneUtils {
    private static final String[] ZONES = {"Pacific/Honolulu", "America/Los_Angeles", "America/Denver",
        "America/Chicago", "America/New_York", "America/Sao_Paulo", "UTC", "Europe/London", "Europe/Berlin",
        "Europe/Moscow", "Asia/Dubai", "Asia/Kolkata", "Asia/Bangkok", "Asia/Shanghai", "Asia/Tokyo",
        "Australia/Sydney", "Pacific/Auckland"};

    private static final ZoneUtils INSTANCE = new ZoneUtils();

    private final List<String> offsets = new ArrayList<>();

    private final List<String> names = new ArrayList<>();

    private ZoneUtils() {
        for (String id : ZONES) {
            // Raw offsets leave daylight saving out, so New York is labelled GMT-05:00 all year,
            // and Kolkata's 330 minutes give GMT+05:30.
            int minutes = TimeZone.getTimeZone(id).getRawOffset() / 60000;
            offsets.add(String.format(Locale.ROOT, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60,
                Math.abs(minutes) % 60));
            names.add(id);
        }
    }

    public static ZoneUtils getInstance() {
        return INSTANCE;
    }

    public String getOffset(int index) {
        return offsets.get(index);
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * @return the index of the zone with the phone's offset, or of UTC
     */
    public int getDefaultIndex() {
        int raw = TimeZone.getDefault().getRawOffset();
        // The first zone with the same raw offset wins, so a phone on raw offset 0 gets UTC, which
        // is listed before London. With no match, the UTC index is used.
        for (int i = 0; i < ZONES.length; i++) {
            if (TimeZone.getTimeZone(ZONES[i]).getRawOffset() == raw) {
                return i;
            }
        }
        return names.indexOf("UTC");
    }
}
