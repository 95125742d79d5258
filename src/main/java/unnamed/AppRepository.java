package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.store.repository.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's apps installed for the user, kept in the app's own storage.
 */
public final class AppRepository {
    private static final AppRepository INSTANCE = new AppRepository();

    private AppRepository() {
    }

    public static AppRepository getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("store_apps", Context.MODE_PRIVATE);
    }

    private List<AppInfo> all() {
        List<AppInfo> apps = new Gson().fromJson(preferences().getString("apps", "[]"),
            new TypeToken<List<AppInfo>>() { }.getType());
        return apps == null ? new ArrayList<>() : apps;
    }

    /**
     * Keeps the app, in place of a kept one with its package name.
     */
    public synchronized void saveApp(AppInfo app) {
        List<AppInfo> apps = all();
        apps.removeIf(kept -> kept.getPackageName().equals(app.getPackageName()));
        apps.add(app);
        preferences().edit().putString("apps", new Gson().toJson(apps)).commit();
    }

    public synchronized AppInfo getAppById(String packageName) {
        for (AppInfo app : all()) {
            if (app.getPackageName().equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    /**
     * @return the kept apps with this package name, alias and name; a null one matches any
     */
    public synchronized ArrayList<AppInfo> queryApps(String packageName, String aliasName, String appCnName) {
        ArrayList<AppInfo> found = new ArrayList<>();
        for (AppInfo app : all()) {
            if ((packageName == null || packageName.equals(app.getPackageName()))
                && (aliasName == null || aliasName.equals(app.getAliasName()))
                && (appCnName == null || appCnName.equals(app.getAppCnName()))) {
                found.add(app);
            }
        }
        return found;
    }
}
