/*
 * Shows toasts with the application context: the show overloads display text or a string resource
 * on the calling thread, while the other methods resolve a resource and show a custom prompt
 * through CalendarUtils.runOnUiThread.
 */
package unnamed;

import android.widget.Toast;

import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * Shows a short toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread; these two overloads
     * do not switch threads.
     */
    public static void show(String text) {
        Toast.makeText(AppContextHolder.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppContextHolder.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The calendar's messages from string resources, shown on the main thread; warnings stay longer.
     */
    public static void showToast(int resId) {
        showPrompt(resId, Prompt.NORMAL);
    }

    public static void showSuccess(int resId) {
        // Success uses the same NORMAL style as showToast.
        showPrompt(resId, Prompt.NORMAL);
    }

    public static void showWarning(int resId) {
        showPrompt(resId, Prompt.WARNING);
    }

    private static void showPrompt(int resId, Prompt prompt) {
        CalendarUtils.runOnUiThread(() -> {
            // The context and string are resolved inside the posted task, so they are read on the
            // UI thread.
            android.content.Context context = AppContextHolder.getInstance().getApplicationContext();
            CustomToast.makeToast(context, context.getString(resId), prompt).show();
        });
    }
}
