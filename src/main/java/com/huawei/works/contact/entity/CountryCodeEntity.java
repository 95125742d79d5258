package com.huawei.works.contact.entity;

import android.text.TextUtils;

import java.util.Locale;

/**
 * A country and its calling code, with the keys it is sorted and indexed by.
 */
public class CountryCodeEntity {
    private String name;

    private String code;

    private String sortAbbr;

    private String sortLetterName;

    /**
     * Sets the sort keys from the name: its upper-case form, whose first character is the index letter.
     */
    public static void generateSort(CountryCodeEntity entity) {
        String key = TextUtils.isEmpty(entity.name) ? "" : entity.name.trim().toUpperCase(Locale.ROOT);
        entity.sortAbbr = key;
        entity.sortLetterName = key;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSortAbbr() {
        return sortAbbr;
    }

    public String getSortLetterName() {
        return sortLetterName;
    }
}
