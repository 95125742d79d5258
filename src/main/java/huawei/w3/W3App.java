/*
 * Application class that drives startup in two phases. attachBaseContext records a start time,
 * runs the chain of SDK and module initializers, publishes the static instance and sets up
 * HotfixManager. Only after that does it check RedirectProxy, then configure logging, data
 * migration, process and lifecycle helpers, plant TimberLogTree and check the device-disabled
 * flag. onCreate runs the AndroidX Startup initializers by hand in every process that ProcessUtil
 * does not report as main, then runs StartupHelper while auto-login is switched off. Both phases
 * are bracketed by StartupTrace begin and end calls that use the recorded start times.
 */
package huawei.w3;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;

import com.huawei.it.w3m.core.h5.api.H5APIInitializer;
import com.huawei.it.w3m.core.h5.api.H5ExtraInitializer;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.login.util.DataCloneUtil;
import com.huawei.it.w3m.core.system.FrontiaApplication;
import com.huawei.it.w3m.core.utility.DeviceDisableUtil;
import com.huawei.it.w3m.core.utility.ProcessUtil;
import com.huawei.it.w3m.meapstore.MeapStoreInitializer;
import com.huawei.it.w3m.skin.api.SkinInitializer;
import com.huawei.preconfui.PreconfModule;
import com.huawei.works.athena.AthenaModule;
import com.huawei.welink.core.api.ApiExtensionInitializer;
import com.huawei.welink.core.api.ApiServiceInitializer;
import com.huawei.welink.mail.MailModule;
import com.huawei.hwespace.ImModule;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.annotation.HotfixInitial;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import huawei.w3.common.StartupTrace;
import huawei.w3.common.ThemeUtil;
import huawei.w3.hotfix.HotfixManager;

import java.util.List;
import java.util.Set;

import timber.log.Timber;

import unnamed.CoreSdkInitializer;
import unnamed.DataMigrationHelper;
import unnamed.ModuleInitializer;
import unnamed.NetworkSdkInitializer;
import unnamed.ProcessHelper;
import unnamed.ServiceSdkInitializer;
import unnamed.StartupHelper;
import unnamed.WelinkApiInitializer;
import unnamed.WelinkCoreInitializer;
import unnamed.LifecycleHelper;

public class W3App extends FrontiaApplication {

    private static final String TAG = "W3App";

    /**
     * getInstance falls back to this field, which stays null until attachBaseContext assigns it
     * after the initializer chain has already run.
     */
    private static W3App sInstance;
    /**
     * Created lazily by initHotfix; reloadHotfix does nothing while it is still null.
     */
    private HotfixManager hotfixManager;
    /**
     * Wall-clock millis taken right after super.attachBaseContext; it is the start point of the
     * attachBaseContext trace and is exposed by getAttachBaseContextStartTime.
     */
    private long attachBaseContextStartTime;
    /**
     * Wall-clock start of onCreate, passed to both StartupTrace calls there.
     */
    private long onCreateStartTime;

    public W3App() {
        if (RedirectProxy.redirect("W3App()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
        }
    }

    private void checkDeviceDisable() {
        if (RedirectProxy.redirect("checkDeviceDisable()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        // The flag is handled and then cleared, so a later call sees it cleared unless something
        // sets it again.
        if (DeviceDisableUtil.isDisabled()) {
            DeviceDisableUtil.handleDisabled();
            DeviceDisableUtil.setDisabled(false);
        }
    }

    /**
     * @return W3App的实例
     */
    public static W3App getInstance() {
        // When the redirect does not report isSupport, the static field is returned, which is null
        // if attachBaseContext has not yet reached its assignment.
        RedirectProxy.Result result = RedirectProxy.redirect("getInstance()", new Object[0], null,
                RedirectController.huawei_w3_W3App$PatchRedirect);
        if (result.isSupport) {
            return (W3App) result.result;
        }
        return sInstance;
    }

    /**
     * get night mode
     *
     * @return the night mode bits of the current configuration
     */
    private int getNightMode() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNightMode()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect);
        if (result.isSupport) {
            return (int) result.result;
        }

        // Masking uiMode keeps only the night bits, so the result is UI_MODE_NIGHT_YES (32),
        // UI_MODE_NIGHT_NO (16) or UI_MODE_NIGHT_UNDEFINED (0), not a boolean.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // 获得是夜间模式还是日间模式
        return nightModeFlags;
    }

    @HotfixInitial
    private void initHotfix() {
        if (RedirectProxy.redirect("initHotfix()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        // Reusing the field keeps one manager across calls, but init runs again on every call to
        // initHotfix.
        if (hotfixManager == null) {
            hotfixManager = new HotfixManager();
        }
        hotfixManager.init(this);
    }

    /**
     * WeLink Sdk初始化
     */
    private void initWeLinkSDK() {
        if (RedirectProxy.redirect("initWeLinkSDK()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        // The initializers run in this fixed order, ending with SkinInitializer; MailModule,
        // ImModule, PreconfModule, AthenaModule and SkinInitializer receive the application as
        // argument, while the others take none.
        CoreSdkInitializer.init();

        MeapStoreInitializer.init();

        NetworkSdkInitializer.init();

        ServiceSdkInitializer.init();

        ApiServiceInitializer.init();

        WelinkCoreInitializer.init();
        ApiExtensionInitializer.init();

        ModuleInitializer.init();
        MailModule.init(this);
        ImModule.init(this);

        H5APIInitializer.init();
        H5ExtraInitializer.init();

        WelinkApiInitializer.init();
        PreconfModule.init(this);
        AthenaModule.init(this);

        //皮肤初始化
        SkinInitializer.init(this);
    }

    /**
     * 手动初始化androidx startup中声明的组件
     */
    private void loadLibs() {
        if (RedirectProxy.redirect("loadLibs()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        try {
            // Reads the meta-data of this package's AndroidX Startup InitializationProvider entry,
            // where each key is an initializer class name; every key whose value equals the
            // androidx_startup string resource is loaded by name and, if it implements
            // Initializer, is run through AppInitializer.
            Bundle metaData = getPackageManager()
                    .getProviderInfo(new ComponentName(getPackageName(), InitializationProvider.class.getName()),
                            PackageManager.GET_META_DATA)
                    .metaData;
            String metaDataValueStr = getString(R.string.androidx_startup);
            // A provider declared without meta-data yields null here, and then nothing is
            // initialized.
            if (metaData != null) {
                Set<String> keys = metaData.keySet();
                for (String key : keys) {
                    // Keys with a different value, or with no string value (getString then gives
                    // the null default), are skipped.
                    if (TextUtils.equals(metaData.getString(key, null), metaDataValueStr)) {
                        Class clazz = Class.forName(key);
                        // Classes that do not implement Initializer are ignored rather than passed
                        // to initializeComponent.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            AppInitializer.getInstance(this).initializeComponent(clazz);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            LogTool.error(TAG, "loadLibs error : " + e.getMessage());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The time is taken after super.attachBaseContext, so attaching the base context itself is
        // not counted in the trace.
        attachBaseContextStartTime = System.currentTimeMillis();
        // The initializer chain, the sInstance assignment and initHotfix run before the redirect
        // check below, so they happen even when the rest of this method is skipped.
        initWeLinkSDK();
        sInstance = this;
        initHotfix();
        if (RedirectProxy.redirect("attachBaseContext(android.content.Context)", new Object[]{base}, this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        initLogConfiguration();
        //数据迁移处理
        DataCloneUtil.checkDataClone(this);
        DataMigrationHelper.init();
        // The trace begins with the earlier timestamp, so its span also covers the initializer
        // chain and hotfix setup already done above.
        StartupTrace.begin("application attachBaseContext", attachBaseContextStartTime);
        LogTool.info(TAG, "[method: attachBaseContext] W3App start.");
        ProcessHelper.init();
        LifecycleHelper.init(this);

        // 初始化日志输出入口
        Timber.plant(new TimberLogTree());
        printAllWeLinkProcesses();
        checkDeviceDisable();
        // The end time is taken after the process listing and the disabled-device check, so both
        // are counted in this span.
        StartupTrace.end("application attachBaseContext", attachBaseContextStartTime, System.currentTimeMillis());
    }

    public long getAttachBaseContextStartTime() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAttachBaseContextStartTime()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect);
        if (result.isSupport) {
            return (long) result.result;
        }
        return this.attachBaseContextStartTime;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (RedirectProxy.redirect("onConfigurationChanged(android.content.res.Configuration)",
                new Object[]{newConfig}, this, RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // getNightMode logs the raw masked value, for example 32 when the new configuration is in
        // night mode.
        LogTool.info(TAG, "onConfigurationChanged nightMode:" + getNightMode());
    }

    @Override
    public void onCreate() {
        if (RedirectProxy.redirect("onCreate()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        super.onCreate();

        onCreateStartTime = System.currentTimeMillis();

        StartupTrace.begin("application onCreate", onCreateStartTime);

        // The main process skips loadLibs; every other process of the app runs the declared
        // Startup initializers by hand here.
        if (!ProcessUtil.isMainProcess(Process.myPid())) {
            LogTool.info(TAG, "loadLibs in process :" + Process.myPid());
            loadLibs();
        }
        // Auto-login is turned off only around StartupHelper.init and turned back on right after
        // it.
        CloudLoginManager.getInstance().setAutoLoginEnabled(false);
        // sInstance has been set by attachBaseContext before onCreate, so StartupHelper receives
        // this application.
        StartupHelper.init(sInstance);
        CloudLoginManager.getInstance().setAutoLoginEnabled(true);
        StartupTrace.end("application onCreate", onCreateStartTime, System.currentTimeMillis());
        // ThemeUtil.isNightMode gives a readable day or night flag here, unlike the raw bits
        // logged from onConfigurationChanged.
        LogTool.info(TAG, "onCreate isNightMode:" + ThemeUtil.isNightMode(this));
    }

    public void printAllWeLinkProcesses() {
        if (RedirectProxy.redirect("printAllWeLinkProcesses()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null or an empty list; both end the method without
        // logging.
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        if (infos == null || infos.size() == 0) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : infos) {
            // Matching uses contains, so the main process and any process named with the package
            // name plus a suffix, such as a colon-separated process name, are logged.
            if (processInfo.processName.contains(getPackageName())) {
                LogTool.info(TAG, "has process " + processInfo.processName + ", pid: " + processInfo.pid);
            }
        }
    }

    public void reloadHotfix() {
        if (RedirectProxy.redirect("reloadHotfix()", new Object[0], this,
                RedirectController.huawei_w3_W3App$PatchRedirect).isSupport) {
            return;
        }
        // Before initHotfix has created the manager, this call does nothing.
        if (hotfixManager != null) {
            hotfixManager.reload(this);
        }
    }

    /**
     * These hotfixCallSuper__ methods forward straight to the superclass method and bypass both
     * the redirect check and all the setup in the overrides above.
     */
    @Override
    @CallSuper
    public void hotfixCallSuper__attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @CallSuper
    public void hotfixCallSuper__onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate() {
        super.onCreate();
    }
}
