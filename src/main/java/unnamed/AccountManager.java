package unnamed;

import android.app.Activity;
import android.content.Context;

import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.utils.CloudSettingManager;
import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.utils.RouteUtils;
import com.huawei.welink.core.api.AppContextHolder;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * The logged-in account as the modules see it: context, tenant, enabled features, routing, background work and the
 * account's cloud settings.
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the executor of the account's background work
     */
    public static ExecutorService getExecutor() {
        return INSTANCE.executor;
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public String getTenantId() {
        return CloudLoginManager.getInstance().getLoginData().getString("tenantId", null);
    }

    public boolean isHuaweiItUser() {
        return CloudLoginManager.getInstance().getLoginData().getBoolean("isHuaweiIT", false);
    }

    /**
     * @return the group under which the app keeps the account's shared values
     */
    public String getWelinkGroup() {
        return getApplicationContext().getPackageName() + ".group";
    }

    /**
     * @return whether the cloud configuration registered the feature (module) and left it shown
     */
    public boolean isFeatureEnabled(String featureId) {
        LegoCombo.Module module = ModuleRegistry.getInstance().getModule(featureId);
        return module != null && !module.isHidden();
    }

    /**
     * @return the logged-in account ("" before a login)
     */
    public String getAccount() {
        return CloudLoginManager.getInstance().getLoginData().getString("account", "");
    }

    /**
     * @return whether the module (bundle) is part of the app: the app has its home page ui://&lt;bundle&gt;/home
     */
    public boolean isBundleInstalled(String bundle) {
        Context context = getApplicationContext();
        android.content.Intent home = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("ui://" + bundle + "/home")).setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(home, 0).isEmpty();
    }

    public boolean isMdmEnabled() {
        return isFeatureEnabled("welink.mdm");
    }

    /** @return whether the device is a tablet (smallest width 600dp or more) */
    public boolean isPad() {
        return getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void routeTo(String url) {
        RouteUtils.openRoute(url);
    }

    public void openUri(Context context, URI uri) {
        UrlRouter.openUrl(context, uri.toString());
    }

    /**
     * Keeps the settings ({key, value} entries) and tells the listener.
     */
    public void saveCloudSettings(String type, JSONArray settings, CloudSettingListener listener) {
        CloudSettingManager.getInstance().save(settings);
        listener.onSuccess(type, settings);
    }

    /**
     * Closes the app's screens.
     */
    public void exitApp() {
        Activity top = LifecycleHelper.getTopActivity();
        if (top != null) {
            top.finishAffinity();
        }
    }
}
