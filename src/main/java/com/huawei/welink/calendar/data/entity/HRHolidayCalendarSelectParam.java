/*
 * Fixed country code, city code and name picked on the country screen. Each value is set once in
 * the constructor and read back through a getter.
 */
package com.huawei.welink.calendar.data.entity;

/**
 * The area chosen on the country selection screen.
 */
public class HRHolidayCalendarSelectParam {
    private final String countryCode;
    private final String cityCode;
    private final String countryName;

    public HRHolidayCalendarSelectParam(String countryCode, String cityCode, String countryName) {
        this.countryCode = countryCode;
        this.cityCode = cityCode;
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
