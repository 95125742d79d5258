/*
 * Stand-in for the platform adapter interface of the MDM SDK (not part of this project and not served): what the
 * SDK asks of the app it runs in (the signed-in user, the app's settings and domains, screens, routes and files).
 * The app hands its implementation to the SDK (MdmSdkApi.setPlatformAdapter).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.huawei.welink.core.adapter.bean.CoreShareData;
import com.huawei.welink.core.adapter.bean.FontMode;

import java.net.URI;

import org.json.JSONArray;

public interface PlatformAdapterAPI {
    String getTenantSettings();

    void postOnMainThreadDelayed(Runnable runnable, long delayMillis);

    String getTenantSettingValue(String key);

    boolean isNeedLogin();

    String getWeLinkAccount();

    String getW3Domain();

    <T> void openUriWithCallback(Context context, String uri, CoreRouteCallback<T> callback);

    Bitmap getWatermarkDefault(Context context);

    boolean isConnectivityAvailable();

    int getStringId(String name);

    void setTransparentForImageView(Activity activity, View view);

    void statOnEvent(Context context, String eventId, String eventName, String params, boolean immediately);

    void saveSettings(String type, JSONArray jsonArray, CoreCloudListener listener);

    boolean isProductionReleaseType();

    void setActivityColor(Activity activity, int color);

    int getStatusBarHeight(Context context);

    void repairResourcesLanguage(Resources resources);

    int getMipmapId(String name);

    void setStatusBarColor(Activity activity);

    void showShareUI(Context context, CoreShareData coreShareData);

    void getCloudSettings(String type, CoreCloudListener listener);

    String getNCCChannelIDOther();

    void openLocalFileByWPS(Context context, boolean flag, DialogInterface.OnCancelListener onCancelListener);

    void removeHeadUpdateListener(CoreOnHeadUpdateListener listener);

    void addSettingChangeListener(OnCoreSettingChangeListener listener);

    String getAppHost();

    boolean isIntranet();

    <T> T openUriWithContext(Context context, String uri) throws Exception;

    boolean isInBackground();

    void execute(Runnable runnable);

    boolean isMixCloud();

    <T> T openUriByString(String uri) throws Exception;

    String getAppScheme();

    Context getApplicationContext();

    String getDomainUrl();

    String getLanguage();

    String getSSOCookie();

    String getSettings();

    String getTenantId();

    String getWeCodeUriByName(String name);

    String getMCloudUUID();

    String getThirdLoginName();

    String getCryptToken();

    String getOneboxDomain();

    String getAccessSettings(String key);

    void logout();

    String getDeviceAndroidId();

    boolean isAdmin();

    String getDeviceIdFromCloneForMDMDecrypt();

    <T> T openUriWithUri(Context context, URI uri) throws Exception;

    String getW3Account();

    String getUUID();

    void removeSettingChangeListener(OnCoreSettingChangeListener settingChangeListener);

    String getMdmHwWeLinkGroup();

    FontMode getFontMode();

    boolean isContainBundleAlias(String alias);

    boolean isContainBundleAliasWith(String alias, String bundle);

    String getConferenceDomain();

    String getW3mDomain();

    void exitSystem();

    boolean isPad();
    /** Hears the outcome of opening a route. */
    interface CoreRouteCallback<T> {
        void success(T value);

        void failure(Exception e);
    }

    /** Hears the outcome of reading or saving cloud settings. */
    interface CoreCloudListener {
        void onSuccess(String type, JSONArray settings);

        void onFail(String type, JSONArray settings);
    }

    /** Hears that the settings changed. */
    interface OnCoreSettingChangeListener {
        void onSettingChange();
    }

    /** Hears that a user's head picture changed. */
    interface CoreOnHeadUpdateListener {
    }
}
