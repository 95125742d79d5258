/*
 * Reads four timeouts that the "athena_hivoicesdk_system_set" preferences store as whole seconds
 * in strings, and returns them in milliseconds, so a stored "5" becomes 5000. A null context or a
 * missing key uses the built-in default of 5, 40, 50 or 4 seconds. A stored value that is not an
 * integer makes Integer.parseInt throw NumberFormatException.
 */
package com.huawei.hivoice.cloud.utils;

import android.content.Context;

public class TimeoutConfig {
    public static int getConnectCreateTimeout(Context context) {
        if (context == null) {
            return Integer.parseInt("5") * 1000;
        }
        String timeout = context.getSharedPreferences("athena_hivoicesdk_system_set", Context.MODE_PRIVATE)
                .getString("connectCreateMaxTime", "5");
        return Integer.parseInt(timeout) * 1000;
    }

    public static int getServiceIdleTime(Context context) {
        if (context == null) {
            return Integer.parseInt("40") * 1000;
        }
        String timeout = context.getSharedPreferences("athena_hivoicesdk_system_set", Context.MODE_PRIVATE)
                .getString("serviceIdleKeepTime", "40");
        return Integer.parseInt(timeout) * 1000;
    }

    public static int getDownChannelTimeout(Context context) {
        if (context == null) {
            return Integer.parseInt("50") * 1000;
        }
        String timeout = context.getSharedPreferences("athena_hivoicesdk_system_set", Context.MODE_PRIVATE)
                .getString("downChannelResponseTime", "50");
        return Integer.parseInt(timeout) * 1000;
    }

    public static int getResponseTimeout(Context context) {
        if (context == null) {
            return Integer.parseInt("4") * 1000;
        }
        String timeout = context.getSharedPreferences("athena_hivoicesdk_system_set", Context.MODE_PRIVATE)
                .getString("responseMaxTime", "4");
        return Integer.parseInt(timeout) * 1000;
    }
}
