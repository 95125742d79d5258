/*
 * Decides whether a local file may be opened, shared or saved outside the sandbox, and sends it to
 * the matching viewer. isSandBoxShare is the central test: when it returns true, files go to
 * FileUtils.openBySystem or PreviewFileActivity; when it returns false, they stay with the MDM
 * viewer or are refused. openLocalFile, saveFileToLocal and sharedFileToOtherApps all branch on
 * it. saveCloudSetting separately builds the lock and password settings sent through
 * AccountManager. Every method first calls RedirectProxy.redirect, and when isSupport is true it
 * returns the redirected result, or nothing, instead of running its own body.
 */
package com.huawei.it.w3m.core.mdmview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.huawei.anyoffice.sdk.IRarItemOpenCallback;
import com.huawei.anyoffice.sdk.SDKContext;
import com.huawei.it.w3m.core.mdm.SaveFileListener;
import com.huawei.it.w3m.core.mdm.utils.CloudSettingManager;
import com.huawei.it.w3m.core.mdm.utils.LogMdmUtil;
import com.huawei.it.w3m.core.mdm.utils.MDMUtils;
import com.huawei.it.w3m.core.mdm.utils.UIThreadHandler;
import com.huawei.it.w3m.core.mdm.utils.WeLinkLoginedUserManager;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.security.lock.PasswordHasher;
import com.huawei.security.lock.bean.SecurityLockPwdsBean;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mdm.R;
import com.huawei.works.welive.WeLiveManager;

import java.net.URI;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.CloudSettingListener;
import unnamed.ConfigManager;
import unnamed.CustomToast;
import unnamed.FileOpenHelper;
import unnamed.FileUtils;
import unnamed.PermissionChecker;
import unnamed.UrlOpener;
import unnamed.WebAppLauncher;
import unnamed.WpsManager;
import unnamed.YongzhongOpener;

/**
 * Only static helpers. The one lasting effect is the archive callback that openRarFile stores in
 * the shared SDK option.
 */
public class MDMViewUtils {

    /**
     * True only when the application context holds both the external-storage read and write
     * permissions. saveFileToLocal uses false to route to the preview screen instead of saving
     * directly.
     */
    private static boolean hasStoragePermission() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("hasStoragePermission()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        return PermissionChecker.getInstance().hasPermissions(AccountManager.getInstance().getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Compares the current tenant id, ignoring case, with two fixed ids. A null tenant id gives
     * false, because equalsIgnoreCase(null) is false.
     */
    public static boolean isPersonalPrivilege() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isPersonalPrivilege()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        return "F5D134DB59084C7D83FC549860B5663C".equalsIgnoreCase(AccountManager.getInstance().getTenantId()) || "83FB9369335C4F3090FB5D9D10B0B899".equalsIgnoreCase(AccountManager.getInstance().getTenantId());
    }

    /**
     * Each check returns at once, so their order sets precedence. Example: with the feature on,
     * leakage prevention on, a tenant outside isPersonalPrivilege, file checking on and an image
     * suffix, the result is isImgFileEnable().
     */
    public static boolean isSandBoxShare(String filePath) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isSandBoxShare(java.lang.String)", new Object[]{filePath}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        // With the data feature off, nothing is restricted for any path, even an empty one.
        if (!AccountManager.getInstance().isFeatureEnabled("welink.mdm-data")) {
            return true;
        }
        if (!CloudSettingManager.getInstance().isLeakagePrevention()) {
            return true;
        }
        // Listed tenants skip every suffix check, and the user's own leakage flag decides,
        // inverted.
        if (isPersonalPrivilege()) {
            return !WeLinkLoginedUserManager.getInstance().hasPreventDataLeakage();
        }
        String fileSuffix = FileUtils.getFileSuffix(filePath);
        // A path with no suffix cannot be classified, so it stays inside.
        if (TextUtils.isEmpty(fileSuffix)) {
            return false;
        }
        // System-open types pass before the file-check switch is read, so that switch cannot block
        // them.
        if (FileUtils.isSystemOpenType(fileSuffix)) {
            return true;
        }
        // With file checking off, every type not yet allowed stays inside.
        if (!ConfigManager.getInstance().isFileCheckEnabled()) {
            return false;
        }
        if (FileUtils.isMediaFile(fileSuffix)) {
            return CloudSettingManager.getInstance().isMediaFileEnable();
        }
        if (FileUtils.isImageFile(fileSuffix)) {
            return CloudSettingManager.getInstance().isImgFileEnable();
        }
        if (FileUtils.isRarFile(fileSuffix)) {
            return CloudSettingManager.getInstance().isRarFileEnable();
        }
        // Text and plain-text suffixes share one cloud switch. Any suffix not matched up to here
        // stays inside.
        if (FileUtils.isTxtFile(fileSuffix) || FileUtils.isPlainTextFile(fileSuffix)) {
            return CloudSettingManager.getInstance().isTxtFileEnable();
        }
        return false;
    }

    /**
     * True for a non-empty path that may leave the sandbox or whose suffix falls in one of the
     * listed groups. Unlike openLocalFile, this does not check that the file exists.
     */
    public static boolean isSupportedOpenFile(String filePath) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isSupportedOpenFile(java.lang.String)", new Object[]{filePath}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (isSandBoxShare(filePath)) {
            return true;
        }
        String fileSuffix = FileUtils.getFileSuffix(filePath);
        return FileUtils.isSystemOpenType(fileSuffix) || FileUtils.isMediaFile(fileSuffix) || FileUtils.isImageFile(fileSuffix) || FileUtils.isRarFile(fileSuffix) || FileUtils.isTxtFile(fileSuffix) || FileUtils.isMailFile(fileSuffix) || FileUtils.isDocumentFile(fileSuffix) || FileUtils.isPresentationFile(fileSuffix);
    }

    /**
     * Used by openLocalFile for text and document suffixes. Sharing allowed sends the file to the
     * system. Otherwise the first enabled feature key picks the reader: YongzhongOpener first,
     * then FileOpenHelper.openWpsFile.
     */
    private static void openDocument(Context context, String filePath, Bundle bundle) {
        if (RedirectProxy.redirect("openDocument(android.content.Context,java.lang.String,android.os.Bundle)", new Object[]{context, filePath, bundle}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (isSandBoxShare(filePath)) {
            LogMdmUtil.i("MDMViewUtils", "isSandBoxShare:true");
            FileUtils.openBySystem(context, filePath);
        } else if (AccountManager.getInstance().isFeatureEnabled("welink.yongzhong")) {
            YongzhongOpener.open(context, filePath, bundle);
        } else if (!AccountManager.getInstance().isFeatureEnabled("welink.wps")) {
            FileUtils.openBySystem(context, filePath);
        } else if (FileUtils.isNeedConvertFile(filePath)) {
            FileOpenHelper.openWpsFile(context, FileOpenHelper.convertPath(filePath, true), bundle, true);
        } else {
            FileOpenHelper.openWpsFile(context, filePath, bundle, false);
        }
    }

    /**
     * Images go to the system when sharing is allowed, and otherwise to the MDM viewer with the
     * caller's bundle.
     */
    private static void openImageFile(Context context, String filePath, Bundle bundle) {
        if (RedirectProxy.redirect("openImageFile(android.content.Context,java.lang.String,android.os.Bundle)", new Object[]{context, filePath, bundle}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (isSandBoxShare(filePath)) {
            FileUtils.openBySystem(context, filePath);
        } else {
            FileOpenHelper.openByMdm(context, filePath, bundle);
        }
    }

    /**
     * Main entry point. It validates the path and then dispatches on suffix to the first matching
     * group, so a suffix that belongs to several groups gets the earliest handler.
     */
    public static void openLocalFile(Context context, String filePath, Bundle bundle) {
        if (RedirectProxy.redirect("openLocalFile(android.content.Context,java.lang.String,android.os.Bundle)", new Object[]{context, filePath, bundle}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        // A new bundle replaces null, so the flag below and every handler that takes a bundle get
        // a non-null one.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // For users that isHuaweiItUser() does not report, the flag is set to false. For the rest,
        // the key is left unset.
        if (!AccountManager.getInstance().isHuaweiItUser()) {
            bundle.putBoolean("isHuweiIT", false);
        }
        // An empty path or a missing file is only logged. Nothing opens and no callback runs. A
        // null context adds a separate log line.
        if (TextUtils.isEmpty(filePath)) {
            LogMdmUtil.e("MDMViewUtils", "[method:openLocalFile] filePath empty.");
            if (context == null) {
                LogMdmUtil.e("MDMViewUtils", "Context is Empty.");
            }
        } else if (!MDMUtils.isFileExists(filePath)) {
            LogMdmUtil.e("MDMViewUtils", "[method:openLocalFile] file is not exist.File path：" + filePath);
            if (context == null) {
                LogMdmUtil.e("MDMViewUtils", "Context is Empty.");
            }
        } else {
            String fileSuffix = FileUtils.getFileSuffix(filePath);
            String fileName = FileUtils.getFileName(filePath);
            // Mail is tested first, then system-open types, which go straight to the system with
            // no sharing check.
            if (FileUtils.isMailFile(fileSuffix)) {
                openMailFile(context, filePath);
            } else if (FileUtils.isSystemOpenType(fileSuffix)) {
                FileUtils.openBySystem(context, filePath);
            } else if (FileUtils.isMediaFile(fileSuffix)) {
                openMediaFile(context, filePath, bundle, fileName);
            } else if (FileUtils.isImageFile(fileSuffix)) {
                openImageFile(context, filePath, bundle);
            } else if (FileUtils.isRarFile(fileSuffix)) {
                openRarFile(context, filePath, bundle);
            } else if (FileUtils.isTxtFile(fileSuffix) || FileUtils.isDocumentFile(fileSuffix)) {
                openDocument(context, filePath, bundle);
            } else if (FileUtils.isPresentationFile(fileSuffix) && (isSandBoxShare(filePath)
                    || !WpsManager.getInstance().isInstalled("cn.wps.moffice_eng", context))) {
                // An installed office app gets the file only where it may leave the sandbox;
                // otherwise it opens through MDM below.
                openNormalWpsFile(context, filePath);
            } else if (isSandBoxShare(filePath)) {
                // Any suffix not matched above goes to the system when sharing is allowed, and
                // otherwise to the MDM viewer.
                FileUtils.openBySystem(context, filePath);
            } else {
                FileOpenHelper.openByMdm(context, filePath, bundle);
            }
        }
    }

    private static void openMailFile(Context context, String filePath) {
        if (RedirectProxy.redirect("openMailFile(android.content.Context,java.lang.String)", new Object[]{context, filePath}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        try {
            String fileName = FileUtils.getFileName(filePath);
            // Path and name are UTF-8 bytes in Base64 with NO_WRAP, so no line breaks end
            // up in the query. With a null context the URI is built but never opened. Encoding or
            // URI errors are only logged.
            URI uri = new URI("ui://welink.mail/openmail?filePath=" + Base64.encodeToString(filePath.getBytes("utf-8"), Base64.NO_WRAP) + "&" + "fileName=" + Base64.encodeToString(fileName.getBytes("utf-8"), Base64.NO_WRAP));
            if (context != null) {
                AccountManager.getInstance().openUri(context, uri);
            }
        } catch (Exception e) {
            LogMdmUtil.e("MDMViewUtils", "openMailFile Exception:" + e);
        }
    }

    /**
     * fileName is passed as both name arguments of audio playback.
     */
    private static void openMediaFile(Context context, String filePath, Bundle bundle, String fileName) {
        if (RedirectProxy.redirect("openMediaFile(android.content.Context,java.lang.String,android.os.Bundle,java.lang.String)", new Object[]{context, filePath, bundle, fileName}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        // Media goes to the system when sharing is allowed. Otherwise, suffixes that WeLiveManager
        // handles play from MDMUtils.getDecriptedPath(filePath), and the rest open in the MDM
        // viewer with the bundle.
        if (isSandBoxShare(filePath)) {
            FileUtils.openBySystem(context, filePath);
            LogMdmUtil.i("MDMViewUtils", "[openMediaFile] by System");
        } else {
            String fileSuffix = FileUtils.getFileSuffix(filePath);
            // Video is tested before audio, so a suffix that fits both groups plays as video.
            if (FileUtils.isWeLiveVideoFile(fileSuffix)) {
                String decriptedPath = MDMUtils.getDecriptedPath(filePath);
                LogMdmUtil.i("MDMViewUtils", "[openMediaFile] by WeLive");
                WeLiveManager.doPlay(context, decriptedPath);
            } else if (FileUtils.isWeLiveAudioFile(fileSuffix)) {
                String decriptedPath = MDMUtils.getDecriptedPath(filePath);
                LogMdmUtil.i("MDMViewUtils", "[openMediaFile] by WeLive");
                WeLiveManager.doAudioPlay(context, decriptedPath, null, null, fileName, fileName);
            } else {
                LogMdmUtil.i("MDMViewUtils", "[openMediaFile] by MDM");
                FileOpenHelper.openByMdm(context, filePath, bundle);
            }
        }
    }

    /**
     * Reached from openLocalFile for presentation files. If the office package is installed, the
     * file goes to FileUtils.openBySystem. If not, an install prompt is shown instead of opening
     * anything.
     */
    private static void openNormalWpsFile(final Context context, final String filePath) {
        if (RedirectProxy.redirect("openNormalWpsFile(android.content.Context,java.lang.String)", new Object[]{context, filePath}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (WpsManager.getInstance().isInstalled("cn.wps.moffice_eng", context)) {
            FileUtils.openBySystem(context, filePath);
        } else {
            // Posting to the main handler makes showWpsMarketDialog build and show the dialog on
            // that handler's thread, whatever thread called in.
            UIThreadHandler.getInstance().getMainHandler().post(new Runnable() {
                {
                    boolean z = RedirectProxy.redirect("MDMViewUtils$1(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$1$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (!RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$1$PatchRedirect).isSupport) {
                        MDMViewUtils.showWpsMarketDialog(context);
                    }
                }
            });
        }
    }

    /**
     * Callers here pass openType "save" or "share". An empty path returns without starting
     * anything.
     */
    private static void openPreviewFileActivity(Context context, String filePath, String openType) {
        if (RedirectProxy.redirect("openPreviewFileActivity(android.content.Context,java.lang.String,java.lang.String)", new Object[]{context, filePath, openType}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, PreviewFileActivity.class);
        intent.putExtra("openType", openType);
        intent.putExtra("path", filePath);
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure to start the activity is only printed, so the caller gets no sign of it.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Archives go to the system when sharing is allowed. Otherwise they go to the MDM viewer,
     * after making sure the SDK has a callback for entries opened from inside the archive.
     */
    private static void openRarFile(Context context, String filePath, Bundle bundle) {
        if (RedirectProxy.redirect("openRarFile(android.content.Context,java.lang.String,android.os.Bundle)", new Object[]{context, filePath, bundle}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (isSandBoxShare(filePath)) {
            FileUtils.openBySystem(context, filePath);
        } else {
            // The callback is stored once in the shared SDK option and kept for later archives. An
            // existing callback, set here or elsewhere, is not replaced.
            if (SDKContext.getInstance().getOption().rarItemOpenCallback == null) {
                SDKContext.getInstance().getOption().rarItemOpenCallback = new IRarItemOpenCallback() {
                    {
                        boolean z = RedirectProxy.redirect("MDMViewUtils$4()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$4$PatchRedirect).isSupport;
                    }

                    @Override
                    public boolean openDoc(Context context, String path, String name) {
                        RedirectProxy.Result redirect = RedirectProxy.redirect("openDoc(android.content.Context,java.lang.String,java.lang.String)", new Object[]{context, path, name}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$4$PatchRedirect);
                        if (redirect.isSupport) {
                            return ((Boolean) redirect.result).booleanValue();
                        }
                        // Each entry opened from the archive goes back through openLocalFile with
                        // OpenMode "ReadOnly". The same suffix and sharing rules therefore apply
                        // to it, and a nested archive comes back to openRarFile.
                        Bundle bundle = new Bundle();
                        bundle.putString("OpenMode", "ReadOnly");
                        MDMViewUtils.openLocalFile(context, path, bundle);
                        return false;
                    }
                };
            }
            FileOpenHelper.openByMdm(context, filePath, bundle);
        }
    }

    /**
     * Passes every argument unchanged to UrlOpener.open. The type and flags are not checked here.
     */
    public static void openUrl(Context context, String url, String title, int type, boolean fullScreen, boolean shareable) {
        if (RedirectProxy.redirect("openUrl(android.content.Context,java.lang.String,java.lang.String,int,boolean,boolean)", new Object[]{context, url, title, new Integer(type), new Boolean(fullScreen), new Boolean(shareable)}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        UrlOpener.open(context, url, title, type, fullScreen, shareable);
    }

    /**
     * Passes every argument unchanged to WebAppLauncher.open.
     */
    public static void openWebApp(Context context, String appId, String appName, String url, String version, String params) {
        if (RedirectProxy.redirect("openWebApp(android.content.Context,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)", new Object[]{context, appId, appName, url, version, params}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        WebAppLauncher.open(context, appId, appName, url, version, params);
    }

    /**
     * When onlyPassword is false, lockEnabled, lockProtectionEnabled and chatEnabled must be
     * non-null, since they are unboxed. Each becomes "1" or "0". password must be non-null. Only a
     * 4-character value adds the password entry. With onlyPassword true and another length, an
     * empty array is still sent.
     */
    public static void saveCloudSetting(boolean onlyPassword, Boolean lockEnabled, Boolean lockProtectionEnabled, Boolean chatEnabled, String password) {
        if (RedirectProxy.redirect("saveCloudSetting(boolean,java.lang.Boolean,java.lang.Boolean,java.lang.Boolean,java.lang.String)", new Object[]{new Boolean(onlyPassword), lockEnabled, lockProtectionEnabled, chatEnabled, password}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        // Every entry has the same four keys: key, an empty keydesc, value and an empty desc.
        // Entries are appended in order: lock status, lock protection status, chat status, then
        // password.
        JSONArray settings = new JSONArray();
        try {
            if (!onlyPassword) {
                JSONObject lockStatus = new JSONObject();
                lockStatus.put("key", "security_lock_status");
                lockStatus.put("keydesc", "");
                lockStatus.put("value", lockEnabled.booleanValue() ? "1" : "0");
                lockStatus.put("desc", "");
                settings.put(lockStatus);
                JSONObject lockProtectionStatus = new JSONObject();
                lockProtectionStatus.put("key", "security_lock_protection_status");
                lockProtectionStatus.put("keydesc", "");
                lockProtectionStatus.put("value", lockProtectionEnabled.booleanValue() ? "1" : "0");
                lockProtectionStatus.put("desc", "");
                settings.put(lockProtectionStatus);
                JSONObject chatStatus = new JSONObject();
                chatStatus.put("key", "security_chat_status");
                chatStatus.put("keydesc", "");
                chatStatus.put("value", chatEnabled.booleanValue() ? "1" : "0");
                chatStatus.put("desc", "");
                settings.put(chatStatus);
            }
            // The value of this entry is itself the JSON text returned by securityPwd, stored as a
            // string. Example: "1234" with onlyPassword false gives four entries, the last keyed
            // "security_pwd".
            if (password.length() == 4) {
                JSONObject passwordEntry = new JSONObject();
                passwordEntry.put("key", "security_pwd");
                passwordEntry.put("keydesc", "");
                passwordEntry.put("value", securityPwd(password));
                passwordEntry.put("desc", "");
                settings.put(passwordEntry);
            }
        } catch (JSONException e) {
            LogUtils.debug(e);
        }
        // The listener only logs. onFail logs on every call, and onSuccess logs only when the
        // returned array is null. Nothing reaches the caller of saveCloudSetting.
        CloudSettingListener listener = new CloudSettingListener() {
            {
                boolean z = RedirectProxy.redirect("MDMViewUtils$6()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$6$PatchRedirect).isSupport;
            }

            @Override
            public void onFail(String type, JSONArray settings) {
                if (RedirectProxy.redirect("onFail(java.lang.String,org.json.JSONArray)", new Object[]{type, settings}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$6$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils.error("MDMViewUtils", "CloudLisenter saveCloudSetting onFail.");
            }

            @Override
            public void onSuccess(String type, JSONArray settings) {
                if (RedirectProxy.redirect("onSuccess(java.lang.String,org.json.JSONArray)", new Object[]{type, settings}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$6$PatchRedirect).isSupport) {
                    return;
                }
                if (settings == null) {
                    LogUtils.error("MDMViewUtils", "CloudLisenter saveCloudSetting fail, jsonArray is null.");
                }
            }
        };
        // Sent under the type string "40". Success and failure are seen only by the listener
        // above.
        AccountManager.getInstance().saveCloudSettings("40", settings, listener);
    }

    /**
     * Queues a FileSaveTask through AccountManager.execute and returns at once. The outcome
     * reaches listener later, through SaveResultTask on the main handler.
     */
    private static void saveFile(Context context, String filePath, SaveFileListener listener) {
        if (RedirectProxy.redirect("saveFile(android.content.Context,java.lang.String,com.huawei.it.w3m.core.mdm.SaveFileListener)", new Object[]{context, filePath, listener}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        AccountManager.getInstance().execute(new FileSaveTask(filePath, listener));
    }

    public static void saveFileToLocal(Context context, String filePath, SaveFileListener listener) {
        if (RedirectProxy.redirect("saveFileToLocal(android.content.Context,java.lang.String,com.huawei.it.w3m.core.mdm.SaveFileListener)", new Object[]{context, filePath, listener}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        // Saving goes ahead only when isSandBoxShare allows it. Without storage permission,
        // PreviewFileActivity opens in "save" mode instead, and listener is not called on that
        // path.
        if (isSandBoxShare(filePath)) {
            if (!hasStoragePermission()) {
                openPreviewFileActivity(context, filePath, "save");
            } else {
                saveFile(context, filePath, listener);
            }
        } else {
            // When saving is refused, the listener, if any, gets false before the warning toast is
            // shown.
            if (listener != null) {
                listener.onResult(false, "Forbid data transfer");
            }
            CustomToast.makeToast(AccountManager.getInstance().getApplicationContext(), AccountManager.getInstance().getApplicationContext().getString(R.string.mdm_file_forbid_transfer), Prompt.WARNING).show();
        }
    }

    /**
     * Builds four entries with screen types "1" to "4". Only type "1" carries the hash of password; the
     * other three get an empty string. For "1234" the result is a JSON array of four objects, and
     * the hash is in the first. If hashing throws, type "1" is still added but without a password
     * set.
     */
    private static String securityPwd(String password) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("securityPwd(java.lang.String)", new Object[]{password}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        // Builds one bean per screen type, in order, from "1" to "4".
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < 5; i++) {
            SecurityLockPwdsBean securityLockPwdsBean = new SecurityLockPwdsBean();
            securityLockPwdsBean.setAppScreenType(i + "");
            try {
                // PasswordHasher.hash runs only for type 1, so each call to this method hashes
                // once.
                if (i == 1) {
                    securityLockPwdsBean.setAppScreenPassword(PasswordHasher.hash(password));
                } else {
                    securityLockPwdsBean.setAppScreenPassword("");
                }
            } catch (NoSuchAlgorithmException e) {
                LogUtils.debug(e);
            } catch (InvalidKeySpecException e) {
                LogUtils.debug(e);
            }
            arrayList.add(securityLockPwdsBean);
        }
        // Gson writes the list as a JSON array, taking the field names from SecurityLockPwdsBean.
        return new Gson().toJson(arrayList);
    }

    /**
     * Opens PreviewFileActivity in "share" mode only when isSandBoxShare allows it. Otherwise it
     * shows the same forbidden-transfer warning as saveFileToLocal. An empty path that is allowed
     * does nothing, because openPreviewFileActivity returns early.
     */
    public static void sharedFileToOtherApps(Context context, String filePath) {
        if (RedirectProxy.redirect("sharedFileToOtherApps(android.content.Context,java.lang.String)", new Object[]{context, filePath}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        if (isSandBoxShare(filePath)) {
            openPreviewFileActivity(context, filePath, "share");
        } else {
            CustomToast.makeToast(AccountManager.getInstance().getApplicationContext(), AccountManager.getInstance().getApplicationContext().getString(R.string.mdm_file_forbid_transfer), Prompt.WARNING).show();
        }
    }

    /**
     * Builds a two-button dialog from context resources. The left button only dismisses it. The
     * right button dismisses it and asks WpsManager to open the market page for the same package
     * string that openNormalWpsFile checks.
     */
    private static void showWpsMarketDialog(Context context) {
        if (RedirectProxy.redirect("showWpsMarketDialog(android.content.Context)", new Object[]{context}, null, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog w3Dialog = new W3Dialog(context);
        w3Dialog.setMessage(context.getResources().getText(R.string.mdm_wps_install_tip));
        // Both click listeners capture w3Dialog, which is created before them, so each click
        // closes this same dialog.
        w3Dialog.setLeftButton(context.getResources().getText(R.string.mdm_cancel), new DialogInterface.OnClickListener() {
            {
                boolean z = RedirectProxy.redirect("MDMViewUtils$2(com.huawei.it.w3m.widget.dialog.W3Dialog)", new Object[]{w3Dialog}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$2$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!RedirectProxy.redirect("onClick(android.content.DialogInterface,int)", new Object[]{dialogInterface, new Integer(i)}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$2$PatchRedirect).isSupport) {
                    w3Dialog.dismiss();
                }
            }
        });
        w3Dialog.setRightButton(context.getResources().getText(R.string.mdm_install), new DialogInterface.OnClickListener() {
            {
                boolean z = RedirectProxy.redirect("MDMViewUtils$3(com.huawei.it.w3m.widget.dialog.W3Dialog)", new Object[]{w3Dialog}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$3$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!RedirectProxy.redirect("onClick(android.content.DialogInterface,int)", new Object[]{dialogInterface, new Integer(i)}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$3$PatchRedirect).isSupport) {
                    w3Dialog.dismiss();
                    // The market is opened with the application context rather than the dialog's
                    // context.
                    WpsManager.getInstance().openMarket(AccountManager.getInstance().getApplicationContext(), "cn.wps.moffice_eng");
                }
            }
        });
        w3Dialog.setRightButtonColor(W3Dialog.RightButtonColor.BULE);
        w3Dialog.show();
    }
}
