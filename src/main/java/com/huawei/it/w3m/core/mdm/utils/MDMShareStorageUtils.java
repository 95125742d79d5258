/*
 * Stores and reads the device-management account, password, display name, device id and several
 * tokens as plain strings in SharedStore, all under one group name that AccountManager supplies
 * when the class loads. Each getter and setter fetches the store for the application context and
 * reads or writes one fixed key, unless a hotfix patch answers the call first. The static block
 * sets the group name once, so callers need no setup call before using any member. Setters differ
 * on empty input: the access, IM user and refresh token setters ignore it, the RSA cloud password
 * setter stores an empty string, and the rest pass it on as given.
 */
package com.huawei.it.w3m.core.mdm.utils;

import android.text.TextUtils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import unnamed.AccountManager;
import unnamed.SharedStore;

public class MDMShareStorageUtils {
    /**
     * Group name passed as the first argument to every SharedStore read and write in this class.
     * It starts null and is filled by the static block, so if a patch takes over that block and
     * does not set it, every access goes to a null group.
     */
    private static String KEY_WELINK_GROUP = null;

    /**
     * Fixed entry keys within the group. Renaming one makes reads look up the new key, not the key
     * that existing data was written under.
     */
    private static final String KEY_DISPLAY_LOGIN_NAME = "HW_DISPLAY_LOGIN_NAME";
    private static final String KEY_CRYPT_TOKEN = "HW_CLOUD_CRYPT_TOKEN";
    private static final String KEY_ACCOUNT = "HW_W3_ACCOUNT";
    private static final String KEY_PASSWORD = "HW_W3_MDM_PASSWORD";
    private static final String KEY_RSA_MCLOUD_PASSWORD = "HW_W3_RSA_MCLOUD_PASSWORD";
    private static final String KEY_ACCESS_TOKEN = "HW_CLOUD_ACCESS_TOKEN";
    private static final String KEY_IM_USER_TOKEN = "HW_CLOUD_IM_USER_TOKEN";
    private static final String KEY_REFRESH_TOKEN = "HW_CLOUD_REFRESH_TOKEN";
    private static final String KEY_DEVICE_ID = "HW_DEVICE_ID";
    private static final String TAG = "MDMShareStorageUtils";

    // Hotfix hook: each member first asks RedirectProxy whether a loaded patch takes over the call.
    static {
        // Field initializers run before this block in textual order, so the null assignment above
        // happens first and the group lookup then overwrites it. When the patch reports isSupport,
        // the lookup is skipped.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    /**
     * Instances hold no state, and the redirect result is ignored here, so construction always
     * completes.
     */
    public MDMShareStorageUtils() {
        RedirectProxy.redirect("MDMShareStorageUtils()", new Object[0], this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
    }

    /**
     * Reads the crypt token straight from the store with no decoding, or returns the patch result
     * when a patch handles the call.
     */
    public static String getCryptToken() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCryptToken()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_CRYPT_TOKEN);
    }

    /**
     * No empty check here: a null or empty token is passed to the store as is, unlike the access,
     * IM user and refresh token setters.
     */
    public static void setCryptToken(String token) {
        if (RedirectProxy.redirect("setCryptToken(java.lang.String)", new Object[]{token}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_CRYPT_TOKEN, token);
    }

    /**
     * Returns the stored account string as saved by setMDMAccount.
     */
    public static String getMDMAccount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMDMAccount()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_ACCOUNT);
    }

    /**
     * mailAddress is not checked, so null and empty values reach the store like any other value.
     */
    public static void setMDMAccount(String mailAddress) {
        if (RedirectProxy.redirect("setMDMAccount(java.lang.String)", new Object[]{mailAddress}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_ACCOUNT, mailAddress);
    }


    /**
     * Unlike the RSA cloud password, this value is stored and returned without URL encoding.
     */
    public static String getMDMPassword() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMDMPassword()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_PASSWORD);
    }

    /**
     * Written as given, with no encoding and no empty check.
     */
    public static void setMDMPassword(String mailPassword) {
        if (RedirectProxy.redirect("setMDMPassword(java.lang.String)", new Object[]{mailPassword}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_PASSWORD, mailPassword);
    }

    /**
     * Reverses the URL encoding done by setMDMRSAMCloudPassword. For example, a stored "a+b%2Bc"
     * decodes back to "a b+c".
     */
    public static String getMDMRSAMCloudPassword() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMDMRSAMCloudPassword()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String temp_mClode_psw = SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
                KEY_RSA_MCLOUD_PASSWORD);
        // Null or empty values are returned unchanged because there is nothing to decode. The
        // setter stores empty input as "".
        if (TextUtils.isEmpty(temp_mClode_psw)) {
            return temp_mClode_psw;
        }
        try {
            return URLDecoder.decode(temp_mClode_psw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogMdmUtil.e(TAG, "[method: getMDMRSAMCloudPassword] error.", e);
        }
        return "";
    }

    /**
     * Percent-encodes the password as UTF-8 form data before storing it. For example, "a b+c" is
     * saved as "a+b%2Bc", and the getter decodes it back.
     */
    public static void setMDMRSAMCloudPassword(String mCloudPassword) {
        if (RedirectProxy.redirect("setMDMRSAMCloudPassword(java.lang.String)", new Object[]{mCloudPassword}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        // Stays "" for null or empty input, or when encoding fails, and that empty string is what
        // gets stored in those cases.
        String tempPassword = "";
        if (!TextUtils.isEmpty(mCloudPassword)) {
            try {
                tempPassword = URLEncoder.encode(mCloudPassword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogMdmUtil.e(TAG, "[method: setMDMRSAMCloudPassword] error.", e);
            }
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_RSA_MCLOUD_PASSWORD, tempPassword);
    }


    /**
     * Plain read of the display login name, with no decoding.
     */
    public static String getDisplayLoginName() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDisplayLoginName()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_DISPLAY_LOGIN_NAME);
    }

    /**
     * loginName is written as given, including null or empty.
     */
    public static void setDisplayLoginName(String loginName) {
        if (RedirectProxy.redirect("setDisplayLoginName(java.lang.String)", new Object[]{loginName}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_DISPLAY_LOGIN_NAME, loginName);
    }

    /**
     * Returns whatever setAccessToken last stored. An empty argument to the setter never
     * overwrites it.
     */
    public static String getAccessToken() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAccessToken()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_ACCESS_TOKEN);
    }

    public static void setAccessToken(String accessToken) {
        if (RedirectProxy.redirect("setAccessToken(java.lang.String)", new Object[]{accessToken}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        // A null or empty token is only logged and leaves the stored value untouched, so this
        // setter cannot clear the access token.
        if (TextUtils.isEmpty(accessToken)) {
            LogMdmUtil.i(TAG, "accessToken is empty");
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_ACCESS_TOKEN, accessToken);
    }

    public static String getIMUserToken() {
        RedirectProxy.Result result = RedirectProxy.redirect("getIMUserToken()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_IM_USER_TOKEN);
    }

    public static void setIMUserToken(String imUserToken) {
        if (RedirectProxy.redirect("setIMUserToken(java.lang.String)", new Object[]{imUserToken}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        // The same empty-input rule as setAccessToken: nothing is written and the earlier IM user
        // token stays.
        if (TextUtils.isEmpty(imUserToken)) {
            LogMdmUtil.i(TAG, "imUserToken is empty");
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_IM_USER_TOKEN, imUserToken);
    }

    public static String getRefreshToken() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRefreshToken()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
            KEY_REFRESH_TOKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        if (RedirectProxy.redirect("setRefreshToken(java.lang.String)", new Object[]{refreshToken}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        // Empty or null refresh tokens are skipped after a log line, keeping the previously stored
        // one.
        if (TextUtils.isEmpty(refreshToken)) {
            LogMdmUtil.i(TAG, "RefreshToken is empty");
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
            KEY_REFRESH_TOKEN, refreshToken);
    }
    
    /**
     * Plain read of the stored device id.
     */
    public static String getMDMDeviceId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMDMDeviceId()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).getString(KEY_WELINK_GROUP,
                KEY_DEVICE_ID);
    }

    /**
     * deviceId is not checked, so null and empty values reach the store unchanged.
     */
    public static void setMDMDeviceId(String deviceId) {
        if (RedirectProxy.redirect("setMDMDeviceId(java.lang.String)", new Object[]{deviceId}, null,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect).isSupport) {
            return;
        }
        SharedStore.getInstance(AccountManager.getInstance().getApplicationContext()).putString(KEY_WELINK_GROUP,
                KEY_DEVICE_ID, deviceId);
    }

    /**
     * Called only from the static block when no patch handles it. It reads the group name once at
     * class load, so a later change in AccountManager is not seen here.
     */
    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        KEY_WELINK_GROUP = AccountManager.getInstance().getWelinkGroup();
    }

}
