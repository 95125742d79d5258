/*
 * Stores the Me page's flags and strings in a private preferences file, read with defaults of
 * false and null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Me page's stored values, in the app's own preferences.
 */
public final class MePreferences {
    private final SharedPreferences preferences;

    private MePreferences(Context context) {
        preferences = context.getSharedPreferences("me_preferences", Context.MODE_PRIVATE);
    }

    public static MePreferences getInstance(Context context) {
        // The application context keeps no screen alive; each call makes a new wrapper over the
        // same file.
        return new MePreferences(context.getApplicationContext());
    }

    public static String getHmsBindStatusKey() {
        return "hms_bind_status";
    }

    public static String getHmsNicknameKey() {
        return "hms_nickname";
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes in the background, so a read right after sees the new value while the disk
        // write may still be pending.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
