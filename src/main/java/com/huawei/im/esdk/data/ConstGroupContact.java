package com.huawei.im.esdk.data;

import java.util.Locale;

/**
 * A member of a group, known by its account (eSpace number).
 */
public class ConstGroupContact {
    private final String espaceNumber;

    private final String name;

    private final String nativeName;

    public ConstGroupContact(String espaceNumber, String name, String nativeName) {
        this.espaceNumber = espaceNumber;
        this.name = name;
        this.nativeName = nativeName;
    }

    public String getEspaceNumber() {
        return espaceNumber;
    }

    /**
     * @param isNative whether the native-language name is wanted (falls back to the name)
     */
    public String getContactName(boolean isNative) {
        return isNative && nativeName != null ? nativeName : name;
    }

    public String getSortLetterName() {
        return name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ENGLISH);
    }
}
