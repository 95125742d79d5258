/*
 * Declares the device-management operations that Mdm.getApi() hands out. They cover session,
 * device and network state queries, string checks against allow, block, trust and whitelist rules,
 * secure file access, login and proxy setup, and update checks. Work such as Wi-Fi configuration
 * status, initialization, SVN login and update checking reports through callback objects rather
 * than return values.
 */
package com.huawei.it.w3m.core.mdm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.huawei.it.w3m.core.eventbus.WiFiConfigStatusCallback;
import com.huawei.it.w3m.core.mdm.utils.InitMDMCallBack;
import com.huawei.it.w3m.core.mdm.utils.LoginSvnCallBack;

import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONObject;

import unnamed.SecureFile;
import unnamed.SecureFileInfo;

public interface MdmApi {
    void cacheObject(Object object);

    String getConfigValue(String key);

    String getAccountName();

    /**
     * Returns nothing, so the Wi-Fi configuration status has to be read from the
     * WiFiConfigStatusCallback passed in.
     */
    void getHWWiFiConfigStatus(WiFiConfigStatusCallback callback);

    String getDeviceName();

    String getDeviceToken();

    String getSessionId();

    List<Object> getCachedObjects();

    boolean isAllowed(String value);

    boolean isBlocked(String value);

    boolean isDebugMode();

    boolean isDeviceCompliant();

    boolean isInitialized();

    boolean isLocked();

    boolean isLoggedIn();

    boolean isManaged();

    boolean isNetworkAvailable();

    boolean isOnline();

    boolean isReady();

    boolean isSecure();

    boolean isSessionValid();

    boolean isSvnEnabled();

    boolean isTrusted(String value);

    boolean isValidUrl(String url);

    boolean isWhitelisted(String value);

    boolean isWiFiConnected();

    boolean isSupported();

    void launchBrowser(Context context, String url);

    void notifyUser(Context context, String message);

    /**
     * Reduces a JSON response to a single int result code, so callers compare numbers rather than
     * inspect the object.
     */
    int parseResult(JSONObject json);

    void removeCertificate(String alias);

    void removeProfile(String name);

    void setUserName(String userName);

    void showDialog(Activity activity, String message, boolean cancelable);

    void showMessage(Activity activity, String message);

    /**
     * Returns nothing and takes no callback, so the outcome of this login is not reported through
     * this call.
     */
    void startLogin(Context context, String userName, String password, boolean autoLogin, boolean silent);

    void syncContacts(Context context, String account);

    Bitmap loadQrCode(String content);

    /**
     * Besides the checked FileNotFoundException, the signature lists NullPointerException, so a
     * caller that wants to recover from both has to catch both.
     */
    SecureFile openDocument(SecureFileInfo fileInfo) throws FileNotFoundException, NullPointerException;

    SecureFile openFile(String path, boolean writable) throws FileNotFoundException;

    void openWorkspace(Context context, String uri, Bundle extras);

    /**
     * Yields a SecureFileInfo, the same type openDocument accepts, so its result can be passed
     * straight to that method.
     */
    SecureFileInfo readSetting(String key);

    void registerSvnCallback(LoginSvnCallBack loginSvnCallBack);

    void configureProxy(Context context, String host, String port, String userName, String password, String domain);

    boolean hasPendingUpdate();

    /**
     * Takes an InitMDMCallBack instead of returning a status, so completion is observed through
     * the callback, while isInitialized and isReady answer synchronously.
     */
    void initialize(InitMDMCallBack initMDMCallBack);

    void checkUpdate(Context context, String version, UpdateCallback callback);

    void openActivity(Activity activity, boolean finish, String target);
}
