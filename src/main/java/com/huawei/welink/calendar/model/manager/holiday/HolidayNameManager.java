/*
 * Process-wide holder of the country and city names from the stored calendar area JSON. The names
 * stay null until refresh runs, and each refresh re-reads the area from CalendarApi.
 */
package com.huawei.welink.calendar.model.manager.holiday;

import android.text.TextUtils;

import com.huawei.hwmail.eas.CalendarApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The names of the area whose holidays the calendar shows, read from the stored calendar area.
 */
public final class HolidayNameManager {
    private static final HolidayNameManager INSTANCE = new HolidayNameManager();
    private String countryName;
    private String cityName;

    private HolidayNameManager() {
    }

    public static HolidayNameManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears both names first, so a missing, empty or unparsable area leaves them null instead of
     * stale.
     */
    public synchronized void refresh() {
        countryName = null;
        cityName = null;
        String area = CalendarApi.getInstance().getCalendarArea();
        if (TextUtils.isEmpty(area)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(area);
            // optString with a null fallback gives null when a key is absent.
            countryName = json.optString("countryName", null);
            cityName = json.optString("cityName", null);
        } catch (JSONException e) {
            // A parse error can only come from the constructor, before either name is set.
            countryName = null;
        }
    }

    public synchronized String getCountryName() {
        return countryName;
    }

    public synchronized String getCityName() {
        return cityName;
    }
}
