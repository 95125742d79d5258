/*
 * Installs patch objects into RedirectController's public static fields by reflection, reading
 * field-to-class pairs from a properties file in the app's files directory. init does nothing when
 * the file is absent, and stops when the file cannot be read. Each entry is loaded on its own, so
 * a failing entry is logged and the rest still load. reload first nulls every field of type
 * PatchRedirect, then runs init again.
 */
package huawei.w3.hotfix;

import android.content.Context;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.PatchRedirect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Loads the patches listed in files/hotfix/patch.properties (a RedirectController field name, then the patch class
 * that takes over that class's methods) into the RedirectController.
 */
public class HotfixManager {
    private static final String TAG = "HotfixManager";

    public void init(Context context) {
        File file = new File(context.getFilesDir(), "hotfix/patch.properties");
        if (!file.isFile()) {
            return;
        }
        Properties patches = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            patches.load(in);
        } catch (IOException e) {
            LogTool.error(TAG, "read patches error : " + e.getMessage());
            return;
        }
        for (String name : patches.stringPropertyNames()) {
            try {
                // Each patch class needs a no-argument constructor, and the named field must be
                // static, since it is set with null as target.
                Object patch = Class.forName(patches.getProperty(name)).getDeclaredConstructor().newInstance();
                RedirectController.class.getField(name).set(null, patch);
                LogTool.info(TAG, "patch loaded for " + name);
            } catch (ReflectiveOperationException | ClassCastException | IllegalArgumentException e) {
                LogTool.error(TAG, "load patch " + name + " error : " + e);
            }
        }
    }

    /**
     * Drops every loaded patch, then loads the listed ones again.
     */
    public void reload(Context context) {
        for (Field field : RedirectController.class.getFields()) {
            // Only PatchRedirect fields are cleared; RedirectController's other public fields keep
            // their values.
            if (field.getType() == PatchRedirect.class) {
                try {
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    LogTool.error(TAG, "clear patch error : " + e.getMessage());
                }
            }
        }
        init(context);
    }
}
