package com.huawei.preconfui.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Text helpers of the pre-meeting links.
 */
public final class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9][0-9\\- ]{2,}$");

    private StringUtils() {
    }

    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE.matcher(text).matches();
    }

    /**
     * @return the text of a Base64 link parameter, "" when it is not Base64
     */
    public static String decodeText(String text) {
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * A password travels in the link Base64-encoded.
     */
    public static String decryptText(String text) {
        return decodeText(text);
    }

    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
