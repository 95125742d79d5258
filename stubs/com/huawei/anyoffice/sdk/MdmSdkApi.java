/*
 * Stand-in: the MDM SDK (the device-management agent, not part of this project and not served). It reaches no MDM
 * server: it answers the device's configuration from files/mdm/sdk.properties (for example deviceToken, sessionId,
 * policy), keeps the user name and cached objects given to it, and reports every other check as not done (false,
 * null, nothing opened).
 */
package com.huawei.anyoffice.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.huawei.it.w3m.core.eventbus.WiFiConfigStatusCallback;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.mdm.MdmApi;
import com.huawei.it.w3m.core.mdm.UpdateCallback;
import com.huawei.it.w3m.core.mdm.utils.InitMDMCallBack;
import com.huawei.it.w3m.core.mdm.utils.LoginSvnCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;

import unnamed.SecureFile;
import unnamed.SecureFileInfo;

public class MdmSdkApi implements MdmApi {
    private static final String TAG = "MdmSdkApi";

    private final Context context;
    private final List<Object> cachedObjects = new ArrayList<>();
    private String userName;

    private unnamed.PlatformAdapterAPI platformAdapter;

    /**
     * Takes the app's platform adapter, which the SDK asks about the user, the settings and the app.
     */
    public void setPlatformAdapter(unnamed.PlatformAdapterAPI adapter) {
        platformAdapter = adapter;
    }

    public unnamed.PlatformAdapterAPI getPlatformAdapter() {
        return platformAdapter;
    }

    public MdmSdkApi(Context context) {
        this.context = context.getApplicationContext();
    }

    private Properties config() {
        Properties properties = new Properties();
        File file = new File(context.getFilesDir(), "mdm/sdk.properties");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                LogTool.error(TAG, "sdk.properties not read", e);
            }
        }
        return properties;
    }

    @Override
    public void cacheObject(Object object) {
        cachedObjects.add(object);
    }

    @Override
    public String getConfigValue(String key) {
        return config().getProperty(key);
    }

    @Override
    public String getAccountName() {
        return userName;
    }

    @Override
    public void getHWWiFiConfigStatus(WiFiConfigStatusCallback callback) {
        LogTool.info(TAG, "no MDM server here: Wi-Fi config status not fetched");
    }

    @Override
    public String getDeviceName() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceToken() {
        return config().getProperty("deviceToken");
    }

    @Override
    public String getSessionId() {
        return config().getProperty("sessionId");
    }

    @Override
    public List<Object> getCachedObjects() {
        return new ArrayList<>(cachedObjects);
    }

    @Override
    public boolean isAllowed(String value) {
        return false;
    }

    @Override
    public boolean isBlocked(String value) {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isDeviceCompliant() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isManaged() {
        return false;
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public boolean isSvnEnabled() {
        return false;
    }

    @Override
    public boolean isTrusted(String value) {
        return false;
    }

    @Override
    public boolean isValidUrl(String url) {
        return false;
    }

    @Override
    public boolean isWhitelisted(String value) {
        return false;
    }

    @Override
    public boolean isWiFiConnected() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void launchBrowser(Context context, String url) {
    }

    @Override
    public void notifyUser(Context context, String message) {
    }

    @Override
    public int parseResult(JSONObject json) {
        return 0;
    }

    @Override
    public void removeCertificate(String alias) {
    }

    @Override
    public void removeProfile(String name) {
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void showDialog(Activity activity, String message, boolean cancelable) {
    }

    @Override
    public void showMessage(Activity activity, String message) {
    }

    @Override
    public void startLogin(Context context, String userName, String password, boolean autoLogin, boolean silent) {
    }

    @Override
    public void syncContacts(Context context, String account) {
    }

    @Override
    public Bitmap loadQrCode(String content) {
        return null;
    }

    @Override
    public SecureFile openDocument(SecureFileInfo fileInfo) throws FileNotFoundException, NullPointerException {
        return null;
    }

    @Override
    public SecureFile openFile(String path, boolean writable) throws FileNotFoundException {
        return null;
    }

    @Override
    public void openWorkspace(Context context, String uri, Bundle extras) {
    }

    @Override
    public SecureFileInfo readSetting(String key) {
        return null;
    }

    @Override
    public void registerSvnCallback(LoginSvnCallBack loginSvnCallBack) {
    }

    @Override
    public void configureProxy(Context context, String host, String port, String userName, String password, String domain) {
    }

    @Override
    public boolean hasPendingUpdate() {
        return false;
    }

    @Override
    public void initialize(InitMDMCallBack initMDMCallBack) {
    }

    @Override
    public void checkUpdate(Context context, String version, UpdateCallback callback) {
    }

    @Override
    public void openActivity(Activity activity, boolean finish, String target) {
    }
}
