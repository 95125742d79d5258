/*
 * Loads a properties file from the app's assets on each call and returns one key from it.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;

import com.huawei.hwmlogger.HCLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads values from a properties file in the app's assets.
 */
public class PropertyUtil {
    public static String getValue(Context context, String fileName, String key) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is logged and leaves the properties empty, so the key
            // falls back to an empty string. try-with-resources closes the stream either way.
            HCLog.e("PropertyUtil", "read " + fileName + " failed: " + e.getMessage());
        }
        return properties.getProperty(key, "");
    }
}
