package unnamed;

import android.os.Build;

/**
 * The platform string the speech service is told: "Android <release>;<manufacturer> <model>".
 */
public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    public static String getInfo() {
        return "Android " + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
