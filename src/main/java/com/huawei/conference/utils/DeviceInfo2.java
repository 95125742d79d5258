/*
 * Provides the OS release string and the hardware address of a named network interface, for use in
 * reports.
 */
package com.huawei.conference.utils;

import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Device facts for the reports.
 */
public class DeviceInfo2 {
    public static String getOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * The hardware address of the named interface as "aa:bb:..", or "" when it has none.
     */
    public static String getMacAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            // An unknown interface and an interface without a hardware address both end up
            // returning an empty string.
            byte[] address = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // %02x prints each byte as two lowercase hex digits. For example, byte -1 becomes
                // ff and byte 10 becomes 0a.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (SocketException e) {
            return "";
        }
    }
}
