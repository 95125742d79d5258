/*
 * Reads strings, formatted strings and colours through the application context that CoreApi holds,
 * so callers need no Context of their own.
 */
package unnamed;

import com.huawei.welink.core.api.CoreApi;

/**
 * The app's strings and colours, read from its resources.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int id) {
        return CoreApi.getInstance().getApplicationContext().getString(id);
    }

    public static String formatString(int id, Object... args) {
        // Fills the string's format placeholders from args, as String.format does.
        return CoreApi.getInstance().getApplicationContext().getString(id, args);
    }

    public static int getColor(int id) {
        return CoreApi.getInstance().getApplicationContext().getColor(id);
    }
}
