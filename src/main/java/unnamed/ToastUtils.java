package unnamed;

import android.widget.Toast;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Shows a short toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(AppContextHolder.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppContextHolder.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
