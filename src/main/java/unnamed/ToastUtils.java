package unnamed;

import android.widget.Toast;

import com.huawei.it.w3m.widget.tsnackbar.Prompt;

/**
 * Short messages of the calendar from string resources.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(int resId) {
        show(resId, Prompt.NORMAL);
    }

    public static void showSuccess(int resId) {
        show(resId, Prompt.NORMAL);
    }

    public static void showWarning(int resId) {
        show(resId, Prompt.WARNING);
    }

    private static void show(int resId, Prompt prompt) {
        CalendarUtils.runOnUiThread(() -> {
            android.content.Context context = AccountManager.getInstance().getApplicationContext();
            Toast toast = CustomToast.makeToast(context, context.getString(resId), prompt);
            toast.show();
        });
    }
}
