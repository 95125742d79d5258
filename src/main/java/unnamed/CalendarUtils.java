package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.it.w3m.core.utility.ActivityUtil;
import com.huawei.it.w3m.core.utility.NetworkUtils;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The calendar's switches and small helpers. The settings live in the "calendar_settings" preferences:
 * "country_calendar" (holidays of a chosen country), "hide_setting".
 */
public final class CalendarUtils {
    /**
     * When the user accepted a schedule (by schedule id): for a few seconds the detail keeps showing delete
     * instead of the answer buttons, until the server's answer has arrived.
     */
    public static final Map<String, Date> acceptedTimes = new ConcurrentHashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CalendarUtils() {
    }

    private static android.content.SharedPreferences settings() {
        return AccountManager.getInstance().getApplicationContext()
                .getSharedPreferences("calendar_settings", Context.MODE_PRIVATE);
    }

    public static boolean isCountryCalendarEnabled() {
        return settings().getBoolean("country_calendar", false);
    }

    public static boolean shouldHideSetting() {
        return settings().getBoolean("hide_setting", false);
    }

    /**
     * @return whether the user belongs to the company's own network (intranet meetings and iSales links)
     */
    public static boolean isIntranet() {
        return AccountManager.getInstance().isHuaweiItUser();
    }

    /**
     * @return whether this is the lite calendar, which offers no meetings, forwarding or sharing; this app is the
     * full one
     */
    public static boolean isLiteVersion() {
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkConnected();
    }

    /**
     * @return whether a measured span is worth reporting: it ends after it starts and lasts under a minute
     */
    public static boolean isDurationValid(long now, long start) {
        return now >= start && now - start < 60000L;
    }

    public static boolean isValidInterval(long now, long start) {
        return isDurationValid(now, start);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void refreshStatusBar(Activity activity) {
        if (activity != null) {
            ActivityUtil.setupWindow(activity);
        }
    }

    public static void onActivityResume(Activity activity) {
        BundleTracker.getInstance().setCurrentBundle("welink.calendar");
        refreshStatusBar(activity);
    }
}
