package com.huawei.works.publicaccount.common.utils;

/**
 * Text of a card row as shown: escaped line breaks turned into real ones.
 */
public final class TextConverter {
    private TextConverter() {
    }

    public static String convert(String text) {
        return text == null ? "" : text.replace("\\n", "\n");
    }
}
