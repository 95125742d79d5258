/*
 * Fixed country, city and country name that can be written out as JSON or as one slash-joined
 * string.
 */
package com.huawei.welink.calendar.data.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The country (and city) whose holidays the calendar shows.
 */
public class CalendarArea {
    private final String countryCode;
    private final String cityCode;
    private final String countryName;

    public CalendarArea(String countryCode, String cityCode, String countryName) {
        this.countryCode = countryCode;
        this.cityCode = cityCode;
        this.countryName = countryName;
    }

    /**
     * With Android's JSONObject, a null value removes the key, so a null code or name is left out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("countryCode", countryCode);
        json.put("cityCode", cityCode);
        json.put("countryName", countryName);
        return json;
    }

    @Override
    public String toString() {
        // Null parts print as "null", e.g. "CN/null/China".
        return countryCode + "/" + cityCode + "/" + countryName;
    }
}
