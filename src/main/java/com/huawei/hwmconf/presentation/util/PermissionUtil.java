/*
 * Wraps runtime-permission requests for the conference UI: callers pass a permission key or raw
 * permission strings plus a BottomController, and get exactly one onGrant or onDeny back on each
 * path that reaches a result. Requests go through PermissionRequester with a SelectorConfigManager
 * callback, whose onGrant hands the result map to handlePermissionGranted, which dispatches on the
 * request code to recheck the permission, show a rationale or settings dialog, and notify the
 * listener. Camera grants get an extra check on vivo ROMs through VivoUtils and a ContentObserver.
 * Every method first asks RedirectProxy whether a replacement handles the call, and if isSupport
 * is set it returns that result instead of running its body.
 */
package com.huawei.hwmconf.presentation.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.huawei.cloudlink.permission.R;
import com.huawei.clpermission.BottomController;
import com.huawei.clpermission.CLGrantResult;
import com.huawei.clpermission.CLPermissionHelper;
import com.huawei.clpermission.PermissionRequester;
import com.huawei.clpermission.SelectorConfigManager;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.eventbus.PermissionCancel;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.rom.RomUtils;
import com.huawei.hwmfoundation.utils.rom.VivoUtils;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionUtil {
    /**
     * Log tag, assigned once by staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N from the static
     * initializer, so it is set before any static method logs.
     */
    private static String TAG;

    // Static initialization goes through the hotfix redirect so a patch can replace it.
    static {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    public PermissionUtil() {
        RedirectProxy.redirect("PermissionUtil()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
    }

    /**
     * Reports a user click on the app's own permission dialog to the UT handle, under a fixed
     * event id, with a JSON object whose "permission" field holds the given value. A JSONException
     * from building that object is only logged, so no event is sent in that case.
     */
    public static void addUTUiUserClickPermission(String event, String permissions) {
        if (RedirectProxy.redirect("addUTUiUserClickPermission(java.lang.String,java.lang.String)", new Object[]{event, permissions}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        try {
            Foundation.getUTHandle().addUTUiUserClick("ut_event_no_system_permission_dialog", event,
                    (new JSONObject()).put("permission", permissions));
        } catch (JSONException e) {
            HCLog.error(TAG, e.toString());
        }
    }

    /**
     * Extra camera check for vivo devices: grants at once if hasCamPermission already passes,
     * denies when the front camera state is -1, and otherwise waits for the vivo permission
     * provider to report a change before deciding. The listener is called once on each path that
     * reaches a decision.
     */
    private static void checkAndRequestFrontCameraPermission(BottomController clpPermissionGrentListener,
                                                            boolean isShowRationale) {
        if (RedirectProxy.redirect("checkAndRequestFrontCameraPermission(com.huawei.clpermission.CLPPermissionGrentListener,boolean)", new Object[]{clpPermissionGrentListener, new Boolean(isShowRationale)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        final BottomController listener = clpPermissionGrentListener;
        // Without a listener there is nobody to report to, so the method logs and stops.
        if (listener == null) {
            HCLog.error(TAG, "checkAndRequestFrontCameraPermission listener is null");
            return;
        }
        if (hasCamPermission()) {
            listener.onGrant();
            return;
        }
        // A state of -1 is handled as a refusal: the listener is denied immediately, and the
        // settings dialog is offered only when the caller asked for rationale handling.
        int state = VivoUtils.getFrontCamState(Utils.getApp());
        if (state == -1) {
            HCLog.info(TAG, "checkAndRequestPermission vivo front cam:" + state);
            listener.onDeny();
            if (isShowRationale) {
                // Uses the current activity from HCActivityManager with request code 0, so the
                // settings screen result comes back under code 0.
                showPermissionSettingDialog(HCActivityManager.getInstance().getCurActivity(),
                        Manifest.permission.CAMERA, 0);
            }
            return;
        }
        // Opening the front camera once lets the vivo permission provider report the user's choice.
        Camera camera = Camera.open(1);
        camera.release();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/pop_camera_control");
        final Handler handler = ConfMsgHandler.getInstance().getGlobalHandler();
        // The observer runs on the global message handler and watches the provider URI including
        // descendants, because the decision arrives later than this call returns.
        Utils.getApp().getContentResolver().registerContentObserver(uri, true, new ContentObserver(handler) {
            {
                RedirectProxy.redirect("PermissionUtil$4(android.os.Handler,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{handler, listener}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$4$PatchRedirect);
            }

            @Override
            public void onChange(boolean selfChange) {
                if (RedirectProxy.redirect("onChange(boolean)", new Object[]{new Boolean(selfChange)}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$4$PatchRedirect).isSupport) {
                    return;
                }
                super.onChange(selfChange);
                Utils.getApp().getContentResolver().unregisterContentObserver(this);
                if (hasCamPermission()) {
                    listener.onGrant();
                } else {
                    listener.onDeny();
                }
            }

            @CallSuper
            public void hotfixCallSuper__onChange(boolean selfChange) {
                super.onChange(selfChange);
            }
        });
    }

    /**
     * Convenience overload that always enables rationale handling; see the four-argument
     * checkAndRequestPermission.
     */
    public static void checkAndRequestPermission(Activity act, String key, BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("checkAndRequestPermission(android.app.Activity,java.lang.String,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{act, key, clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        checkAndRequestPermission(act, key, true, clpPermissionGrentListener);
    }


    /**
     * Returns the permissions the app requests in its manifest, read through PackageManager with
     * GET_PERMISSIONS. Any exception, including a null requestedPermissions array passed to
     * Arrays.asList, yields null, which callers must treat as unknown.
     */
    static List<String> getManifestPermissions(Context context) {
        RedirectProxy.Result result = RedirectProxy.redirect("getManifestPermissions(android.content.Context)", new Object[]{context}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * After the ordinary camera grant, phones that VivoUtils reports as pop-up front camera
     * devices go through the vivo front camera check; all others are granted directly.
     */
    private static void handleCameraPermissionGranted(BottomController listener, boolean showRationale) {
        if (RedirectProxy.redirect("handleCameraPermissionGranted(com.huawei.clpermission.CLPPermissionGrentListener,boolean)", new Object[]{listener, new Boolean(showRationale)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        if (VivoUtils.isPopFrontCamPhone()) {
            checkAndRequestFrontCameraPermission(listener, showRationale);
        } else {
            listener.onGrant();
        }
    }

    /**
     * Decides from the current permission state for the key in type rather than from the result
     * map, so a permission granted on another path still counts as a grant.
     */
    private static void handlePermission(@NonNull final Activity activity, @NonNull Map<String, CLGrantResult> permissions,
                                        int requestCode, @NonNull BottomController clpPermissionGrentListener, String type) {
        if (RedirectProxy.redirect("handlePermission(android.app.Activity,java.util.Map,int,com.huawei.clpermission.CLPPermissionGrentListener,java.lang.String)", new Object[]{activity, permissions, new Integer(requestCode), clpPermissionGrentListener, type}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        if (!hasPermission(type)) {
            // Shows at most one settings dialog for the first denied entry; passing false means
            // the rationale dialog is never chosen here.
            handlePermissionReject(activity, permissions, requestCode, false);
            clpPermissionGrentListener.onDeny();
        } else {
            clpPermissionGrentListener.onGrant();
        }
    }

    /**
     * Entry point for every PermissionRequester result from this class. Dispatch is split into two
     * parts: handlePermissionPartOne handles request codes 102, 101 and 105 and returns true, and
     * anything else falls through to handlePermissionPartTwo.
     */
    private static void handlePermissionGranted(@NonNull final Activity activity, boolean isShowRationale,
                                               @NonNull final Map<String, CLGrantResult> permissionResults,
                                               int requestCode,
                                               final @NonNull BottomController listener) {
        if (RedirectProxy.redirect("handlePermissionGranted(android.app.Activity,boolean,java.util.Map,int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, new Boolean(isShowRationale), permissionResults, new Integer(requestCode), listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        // Runs before the dispatch for any request code, so a granted RECORD_AUDIO always reaches
        // MediaUtil even when the request as a whole is later denied.
        if (permissionResults.get(Manifest.permission.RECORD_AUDIO) == CLGrantResult.GRANT) {
            MediaUtil.getInstance().handleAudioPermissionOnGrant();
        }
        if (handlePermissionPartOne(activity, isShowRationale, permissionResults, requestCode, listener)) {
            return;
        }
        handlePermissionPartTwo(activity, isShowRationale, permissionResults, requestCode, listener);
    }

    /**
     * Returns true when it handled the request code and has already called the listener, false
     * when the code is not one of its three.
     */
    private static boolean handlePermissionPartOne(@NonNull Activity activity, boolean isShowRationale, @NonNull Map<String, CLGrantResult> permissionResults, int requestCode, @NonNull BottomController listener) {
        RedirectProxy.Result result = RedirectProxy.redirect("handlePermissionPartOne(android.app.Activity,boolean,java.util.Map,int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, new Boolean(isShowRationale), permissionResults, new Integer(requestCode), listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        if (requestCode == 102) {
            handlePermission(activity, permissionResults, requestCode, listener, "AUDIO_PERMISSION");
        } else if (requestCode == 101) {
            // For code 101 the rechecked key is CAMERA_PERMISSION; the reject dialog appears only
            // when isShowRationale is true, but the listener is denied either way.
            if (!hasPermission("CAMERA_PERMISSION")) {
                if (isShowRationale) {
                    handlePermissionReject(activity, permissionResults, requestCode, false);
                }
                listener.onDeny();
            } else {
                listener.onGrant();
            }
        } else if (requestCode == 105) {
            // When rationale handling is off, CAMERA is dropped from the caller's result map
            // before the reject dialog runs, so the dialog can only target another denied entry.
            // For example, with CAMERA and RECORD_AUDIO both DENIED, the dialog is about
            // RECORD_AUDIO.
            if (!hasPermission("AUDIO_AND_CAMERA_PERMISSION")) {
                if (!isShowRationale) {
                    permissionResults.remove(Manifest.permission.CAMERA);
                }
                handlePermissionReject(activity, permissionResults, requestCode, false);
                listener.onDeny();
            } else {
                // A full grant still passes through the vivo pop-up camera check before onGrant.
                handleCameraPermissionGranted(listener, isShowRationale);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Second half of the request-code dispatch; codes 104, 114 and 115 are rechecked against their
     * keys through handlePermission, and any code not listed falls back to processUnknownRequest.
     */
    private static void handlePermissionPartTwo(@NonNull Activity activity, boolean isShowRationale,
                                               @NonNull Map<String, CLGrantResult> permissionResults,
                                               int requestCode, @NonNull BottomController listener) {
        if (RedirectProxy.redirect("handlePermissionPartTwo(android.app.Activity,boolean,java.util.Map,int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, new Boolean(isShowRationale), permissionResults, new Integer(requestCode), listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        if (requestCode == 105) {
            if (!hasPermission("AUDIO_AND_CAMERA_PERMISSION")) {
                if (!isShowRationale) {
                    permissionResults.remove(Manifest.permission.CAMERA);
                }
                handlePermissionReject(activity, permissionResults, requestCode, false);
                listener.onDeny();
            } else {
                handleCameraPermissionGranted(listener, isShowRationale);
            }
        } else if (requestCode == 104) {
            handlePermission(activity, permissionResults, requestCode, listener, "STORAGE_PERMISSION");
        } else if (requestCode == 114) {
            handlePermission(activity, permissionResults, requestCode, listener, "TAKE_PICTURE_PERMISSION");
        } else if (requestCode == 115) {
            handlePermission(activity, permissionResults, requestCode, listener, "HICAR_ACCESS_PERMISSION");
        } else if (requestCode == 116) {
            // Code 116 behaves like 101, except that a grant goes through
            // handleCameraPermissionGranted and its vivo front camera check.
            if (!hasPermission("CAMERA_PERMISSION")) {
                if (isShowRationale) {
                    handlePermissionReject(activity, permissionResults, requestCode, false);
                }
                listener.onDeny();
            } else {
                handleCameraPermissionGranted(listener, isShowRationale);
            }
        } else {
            HCLog.info(TAG, "unknown request code");
            // Without a known code there is no key to recheck, so the decision comes only from the
            // result map.
            processUnknownRequest(permissionResults, listener);
        }
    }

    /**
     * Picks the first DENIED entry in the map's iteration order and shows one dialog for it; a
     * null activity or a map with no DENIED entry shows nothing.
     */
    private static void handlePermissionReject(Activity activity, Map<String, CLGrantResult> permissionResults,
                                               int requestCode, boolean showRationale) {
        if (RedirectProxy.redirect("handlePermissionReject(android.app.Activity,java.util.Map,int,boolean)", new Object[]{activity, permissionResults, new Integer(requestCode), new Boolean(showRationale)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport || activity == null) {
            return;
        }
        for (String permission : permissionResults.keySet()) {
            CLGrantResult clGrantResult = permissionResults.get(permission);
            // Compares by getValue rather than identity, and skips entries whose result is null.
            if (clGrantResult != null && clGrantResult.getValue() == CLGrantResult.DENIED.getValue()) {
                // The rationale dialog is used only when the system says a rationale should be
                // shown and the caller allowed it; otherwise the settings dialog runs, and that
                // one returns early when a rationale should be shown.
                if (PermissionRequester.shouldShowRationale(activity, permission) && showRationale) {
                    showPermissionRationaleDialog(activity, permission, requestCode);
                } else {
                    showPermissionSettingDialog(activity, permission, requestCode);
                }
                // Stops after the first denied permission so the user never sees a stack of
                // dialogs.
                break;
            }
        }
    }

    /**
     * Camera check used by the vivo paths: the ordinary CAMERA_PERMISSION check must pass first,
     * and on a vivo ROM the front camera state must also be exactly 0.
     */
    public static boolean hasCamPermission() {
        RedirectProxy.Result result = RedirectProxy.redirect("hasCamPermission()", new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean hasCamPermission = hasPermission("CAMERA_PERMISSION");
        // Non-vivo ROMs skip the state read, so their result is just the ordinary check.
        if (hasCamPermission && RomUtils.checkIsVivoRom()) {
            hasCamPermission = VivoUtils.getFrontCamState(Utils.getApp()) == 0;
        }
        return hasCamPermission;
    }

    /**
     * Checks a permission key through CLPermissionHelper using the application context, so it
     * needs no activity.
     */
    public static boolean hasPermission(String permission) {
        RedirectProxy.Result result = RedirectProxy.redirect("hasPermission(java.lang.String)", new Object[]{permission}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return CLPermissionHelper.hasPermission(Utils.getApp(), permission);
    }

    /**
     * Same pattern as hasPermission but delegates to CLPermissionHelper.hasPermissionWithPerm,
     * also with the application context.
     */
    public static boolean hasPermissionWithPerm(String permission) {
        RedirectProxy.Result result = RedirectProxy.redirect("hasPermissionWithPerm(java.lang.String)", new Object[]{permission}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return CLPermissionHelper.hasPermissionWithPerm(Utils.getApp(), permission);
    }

    /**
     * Denies when any result in the map is not GRANT and grants otherwise. For example, {CAMERA:
     * GRANT, RECORD_AUDIO: DENIED} leads to onDeny, while an empty map leads to onGrant because
     * the loop finds nothing to reject.
     */
    private static void processUnknownRequest(Map<String, CLGrantResult> permissionResults, BottomController listener) {
        if (RedirectProxy.redirect("processUnknownRequest(java.util.Map,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{permissionResults, listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        Iterator<CLGrantResult> iterator = permissionResults.values().iterator();
        boolean isDeny = false;
        // Stops at the first non-GRANT value, since one refusal is enough to deny.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (iterator.next() != CLGrantResult.GRANT) {
                isDeny = true;
                break;
            }
        }
        if (isDeny) {
            listener.onDeny();
        } else {
            listener.onGrant();
        }
    }

    /**
     * Overload that always enables rationale handling. A requestCode of 0 is replaced by the code
     * CLPermissionHelper derives from the key.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode,
                                         BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("requestPermission(android.app.Activity,java.lang.String,int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, permission, new Integer(requestCode), clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        requestPermission(activity, permission, requestCode, true, clpPermissionGrentListener);
    }

    /**
     * Requests raw permission strings as given, without turning a key into permissions, and routes
     * the result through the same handlePermissionGranted dispatch as requestPermissions.
     */
    public static void requestPermissionWithPerm(final Activity activity, String[] permissions, final int requestCode,
                                                 final boolean isShowRationale, final BottomController listener) {
        if (RedirectProxy.redirect("requestPermissionWithPerm(android.app.Activity,java.lang.String[],int,boolean,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, permissions, new Integer(requestCode), new Boolean(isShowRationale), listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        HCLog.info(TAG, "call requestPermissions. perms: " + Arrays.toString(permissions));
        try {
            // With a null activity or listener only an error is logged, so the listener gets no
            // callback.
            if (activity == null || listener == null) {
                HCLog.error(TAG, " requestPermission activity or clpPermissionGrentListener is null ");
            } else {
                PermissionRequester.with(activity).permissions(permissions).requestCode(requestCode)
                        .request(new SelectorConfigManager() {
                            {
                                RedirectProxy.redirect("PermissionUtil$1(android.app.Activity,boolean,com.huawei.clpermission.CLPPermissionGrentListener,int)", new Object[]{activity, new Boolean(isShowRationale), listener, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$1$PatchRedirect);
                            }

                            @Override
                            public void onGrant(Map<String, CLGrantResult> permissionResults, int requestCode) {
                                if (RedirectProxy.redirect("onGrant(java.util.Map,int)", new Object[]{permissionResults, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$1$PatchRedirect).isSupport) {
                                    return;
                                }
                                HCLog.info(PermissionUtil.TAG,
                                        "requestPermissionWithPerm on grant:" + permissionResults.toString() + " ," +
                                                " requestCode:" + requestCode);
                                handlePermissionGranted(activity, isShowRationale, permissionResults, requestCode,
                                        listener);
                            }

                            public void onCancel(String type) {
                                if (RedirectProxy.redirect("onCancel(java.lang.String)", new Object[]{type}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$1$PatchRedirect).isSupport) {
                                    return;
                                }
                                HCLog.warn(PermissionUtil.TAG, "requestPermissionWithPerm onCancel");
                                // Posts the cancel event before denying, so subscribers learn of
                                // the cancellation under the captured request code.
                                EventBus.getDefault().post(new PermissionCancel(true, requestCode));
                                listener.onDeny();
                            }
                        });
            }
        } catch (IllegalArgumentException e) {
            HCLog.error(TAG, e.toString());
        }
    }

    /**
     * Public overload that always enables rationale handling; the array is passed to the private
     * requestPermissions as given.
     */
    public static void requestPermissions(Activity activity, String[] type, int requestCode,
                                          BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("requestPermissions(android.app.Activity,java.lang.String[],int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, type, new Integer(requestCode), clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        requestPermissions(activity, type, requestCode, true, clpPermissionGrentListener);
    }

    /**
     * Checks or requests the PHONE_PERMISSION key, but only when the manifest does not rule it out
     * and a bundle is supplied.
     */
    public static void requestPhoneStatePermission(Activity activity, Bundle bundle,
                                                   final BottomController listener) {
        if (RedirectProxy.redirect("requestPhoneStatePermission(android.app.Activity,android.os.Bundle,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, bundle, listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        List<String> list = getManifestPermissions(activity);
        // A null or empty manifest list skips this check; only a readable list without
        // READ_PHONE_STATE aborts, and in that case the listener gets no callback.
        if (list != null && list.size() != 0 && !list.contains(Manifest.permission.READ_PHONE_STATE)) {
            HCLog.error(TAG, "you must add this permission:" + "PHONE_PERMISSION" + " to AndroidManifest");
            return;
        }
        // A null bundle also ends the call without notifying the listener.
        if (bundle == null) {
            HCLog.error(TAG, "[requestPhoneStatePermission] empty bundle.");
            return;
        }

        // A true "from_new_intent" flag in the bundle counts as granted without any check.
        if (bundle.getBoolean("from_new_intent") || hasPermission("PHONE_PERMISSION")) {
            listener.onGrant();
            return;
        }
        // Request code 0 makes requestPermission derive the code from the key; the anonymous
        // controller only forwards both outcomes to the caller's listener.
        requestPermission(activity, "PHONE_PERMISSION", 0, new BottomController() {
            {
                RedirectProxy.redirect("PermissionUtil$3(com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{listener}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$3$PatchRedirect);
            }

            @Override
            public void onGrant() {
                if (RedirectProxy.redirect("onGrant()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$3$PatchRedirect).isSupport) {
                    return;
                }
                listener.onGrant();
            }

            @Override
            public void onDeny() {
                if (RedirectProxy.redirect("onDeny()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$3$PatchRedirect).isSupport) {
                    return;
                }
                listener.onDeny();
            }
        });
    }

    /**
     * Builds the settings dialog for the audio permission with request code 0 and RECORD_AUDIO as
     * its type; returns null without a dialog when the activity is null.
     */
    public static Dialog showAudioPermissionSettingDialog(Activity activity, boolean needAudioPermission) {
        RedirectProxy.Result result = RedirectProxy.redirect("showAudioPermissionSettingDialog(android.app.Activity,boolean)", new Object[]{activity, new Boolean(needAudioPermission)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return (Dialog) result.result;
        }
        if (activity == null) {
            HCLog.info(TAG, "showAudioPermissionSettingDialog activity is null.");
            return null;
        }
        String title = String.format(Locale.getDefault(),
                Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_system_permission_dialog_title),
                Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_permission_audio));
        String content;
        // Both variants format the same audio label into the text, and the flag only selects which
        // content string is used.
        if (needAudioPermission) {
            content = String.format(Locale.getDefault(),
                    Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_system_permission_dialog_content),
                    Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_permission_audio));
        } else {
            content = String.format(Locale.getDefault(),
                    Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_unmute_system_permission_dialog_content),
                    Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_permission_audio));
        }
        return showDialog(activity, 0, title, content,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Shows a two-button dialog through ConfUI's dialog handle and returns it. Cancel posts
     * PermissionCancel(true, requestCode); the settings button opens this app's details settings
     * for a result under requestCode and posts PermissionCancel(false, requestCode). Both record
     * the click for type.
     */
    public static Dialog showDialog(@NonNull final Activity activity, final int requestCode, String title,
                                    String content, final String type) {
        RedirectProxy.Result result = RedirectProxy.redirect("showDialog(android.app.Activity,int,java.lang.String,java.lang.String,java.lang.String)", new Object[]{activity, new Integer(requestCode), title, content, type}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect);
        if (result.isSupport) {
            return (Dialog) result.result;
        }
        return ConfUI.getInstance().getiBaseDailogHandle().twoButtonAlertDialog(title,
                content, Utils.getResContext().getString(R.string.hwmconf_cancel_text),
                (dialog, button, which) -> {
                    if (RedirectProxy.redirect("lambda$showDialog$0(int,java.lang.String,android.app.Dialog,android.widget.Button,int)", new Object[]{new Integer(requestCode), type, dialog, button, new Integer(which)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
                        return;
                    }
                    // Dismisses first, then posts the cancel event and records the click.
                    dialog.dismiss();
                    EventBus.getDefault().post(new PermissionCancel(true, requestCode));
                    addUTUiUserClickPermission("no_system_permission_cancel", type);
                },
                Utils.getResContext().getString(R.string.hwmconf_system_permission_dialog_go_setting),
                (dialog, button, which) -> {
                    if (RedirectProxy.redirect("lambda$showDialog$1(android.app.Activity,int,java.lang.String,android.app.Dialog,android.widget.Button,int)", new Object[]{activity, new Integer(requestCode), type, dialog, button, new Integer(which)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
                        return;
                    }
                    // The event and the click record follow only a successful start; if no
                    // activity handles the settings intent, only an error is logged.
                    try {
                        activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.fromParts("package", activity.getPackageName(), null)), requestCode);
                        EventBus.getDefault().post(new PermissionCancel(false, requestCode));
                        addUTUiUserClickPermission("no_system_permission_go_setting", type);
                    } catch (ActivityNotFoundException e) {
                        HCLog.error(TAG, "ACTION_APPLICATION_DETAILS_SETTINGS ActivityNotFoundException");
                    }
                    // Dismissed after the try block so the dialog closes even when the settings
                    // screen could not be opened.
                    dialog.dismiss();
                }, activity);
    }

    /**
     * Shows the library rationale dialog for camera, audio or storage only; the rationale string
     * is used as the format pattern with the permission label filled in. Other permissions, or a
     * null activity, return without a dialog.
     */
    private static void showPermissionRationaleDialog(Activity activity, String perm, int requestCode) {
        if (RedirectProxy.redirect("showPermissionRationaleDialog(android.app.Activity,java.lang.String,int)", new Object[]{activity, perm, new Integer(requestCode)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport || activity == null) {
            return;
        }
        String title = Utils.getResContext().getString(R.string.hwmconf_permission_rationale);
        String message;
        String permissionText;
        switch (perm) {
            case Manifest.permission.CAMERA:
                permissionText = Utils.getResContext().getString(R.string.hwmconf_permission_camera);
                message = String.format(Locale.getDefault(), title, permissionText);
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionText = Utils.getResContext().getString(R.string.hwmconf_permission_audio);
                message = String.format(Locale.getDefault(), title, permissionText);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionText = Utils.getResContext().getString(R.string.hwmconf_launcher_permission_storage);
                message = String.format(Locale.getDefault(), title, permissionText);
                break;
            // Permissions without a label here, such as READ_PHONE_STATE, get no rationale dialog.
            default:
                return;
        }
        String confirm = Utils.getResContext().getString(R.string.hwmconf_permission_dialog_confirm_string);
        String cancel = Utils.getResContext().getString(R.string.hwmconf_permission_dialog_cancel_string);
        CLPermissionHelper.showRationaleDialog(activity, message, confirm, cancel,
                com.huawei.hwmmobileconfui.R.style.hwmconf_PermissionTheme, requestCode, perm);
    }

    /**
     * Shows the go-to-settings dialog, but only when the system would not show a rationale for
     * perm. Title and content are format patterns that both receive the same permission label.
     */
    private static void showPermissionSettingDialog(Activity activity, String perm, int requestCode) {
        if (RedirectProxy.redirect("showPermissionSettingDialog(android.app.Activity,java.lang.String,int)", new Object[]{activity, perm, new Integer(requestCode)}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        HCLog.info(TAG, "showPermissionSettingDialog ENTER");
        if (activity == null) {
            return;
        }
        if (PermissionRequester.shouldShowRationale(activity, perm)) {
            HCLog.info(TAG, "not should setting alert");
            return;
        }
        String title = Utils.getResContext()
                .getString(R.string.hwmconf_system_permission_dialog_title);
        String generalContent = Utils.getResContext()
                .getString(R.string.hwmconf_system_permission_dialog_content);

        String content;
        // Each branch formats the title and content with the same label; the storage label covers
        // both read and write external storage.
        if (Manifest.permission.RECORD_AUDIO.equals(perm)) {
            content = String.format(Locale.getDefault(), generalContent,
                    Utils.getResContext().getString(R.string.hwmconf_permission_audio));
            title = String.format(Locale.getDefault(), title,
                    Utils.getResContext().getString(R.string.hwmconf_permission_audio));
        } else if (Manifest.permission.CAMERA.equals(perm)) {
            content = String.format(Locale.getDefault(), generalContent,
                    Utils.getResContext().getString(R.string.hwmconf_permission_camera));
            title = String.format(Locale.getDefault(), title,
                    Utils.getResContext().getString(R.string.hwmconf_permission_camera));
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(perm) ||
                Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)) {
            content = String.format(Locale.getDefault(), generalContent,
                    Utils.getResContext().getString(R.string.hwmconf_launcher_permission_storage));
            title = String.format(Locale.getDefault(), title,
                    Utils.getResContext().getString(R.string.hwmconf_launcher_permission_storage));
        } else if (Manifest.permission.READ_PHONE_STATE.equals(perm)) {
            content = String.format(Locale.getDefault(), generalContent,
                    Utils.getResContext().getString(R.string.hwmconf_launcher_permission_phone));
            title = String.format(Locale.getDefault(), title,
                    Utils.getResContext().getString(R.string.hwmconf_launcher_permission_phone));
        } else {
            // An unsupported permission is logged and gets no dialog.
            HCLog.error(TAG, "perm error");
            return;
        }
        showDialog(activity, requestCode, title, content, perm);
    }

    /**
     * Body of the static initializer; it only assigns TAG from the class's simple name.
     */
    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        TAG = PermissionUtil.class.getSimpleName();
    }

    /**
     * Grants straight away when the key already passes hasPermission, otherwise requests it with
     * request code 0, so requestPermission derives the code from the key. The listener is not
     * null-checked on the grant paths.
     */
    public static void checkAndRequestPermission(Activity act, String key, boolean isShowRationale,
                                                 BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("checkAndRequestPermission(android.app.Activity,java.lang.String,boolean,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{act, key, new Boolean(isShowRationale), clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        if (hasPermission(key)) {
            // Only these three keys are camera-related enough to need the extra vivo front camera
            // check, and only on a vivo ROM.
            if ("FRONT_CAMERA_PERMISSION".equals(key) ||
                    "AUDIO_AND_CAMERA_PERMISSION".equals(key) ||
                    "AUDIO_CAMERA_PHONE_STATE_PERMISSION".equals(key)) {
                if (RomUtils.checkIsVivoRom()) {
                    checkAndRequestFrontCameraPermission(clpPermissionGrentListener, isShowRationale);
                } else {
                    clpPermissionGrentListener.onGrant();
                }
            } else {
                clpPermissionGrentListener.onGrant();
            }
        } else {
            requestPermission(act, key, 0, isShowRationale, clpPermissionGrentListener);
        }
    }

    /**
     * Turns a permission key into permission strings with CLPermissionHelper and requests them
     * through the private requestPermissions. A null activity or listener is logged and gets no
     * callback.
     */
    public static void requestPermission(Activity activity, String type, int requestCode,
                                         boolean isShowRationale,
                                         BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("requestPermission(android.app.Activity,java.lang.String,int,boolean,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, type, new Integer(requestCode), new Boolean(isShowRationale), clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        HCLog.info(TAG, "call requestPermission. type: " + type);
        try {
            if (activity == null || clpPermissionGrentListener == null) {
                HCLog.error(TAG, " requestPermission activity or clpPermissionGrentListener is null ");
            } else {
                // Request code 0 means "derive from the key". For example,
                // checkAndRequestPermission passes 0, so the dispatch in handlePermissionGranted
                // receives CLPermissionHelper's code for that key.
                int requestPhoneStatePermission =
                        requestCode == 0 ? CLPermissionHelper.getRequestCode(type) : requestCode;
                requestPermissions(activity, CLPermissionHelper.getPermissions(activity, type),
                        requestPhoneStatePermission, isShowRationale, clpPermissionGrentListener);
            }
        } catch (IllegalArgumentException e) {
            HCLog.error(TAG, e.toString());
        }
    }

    /**
     * Issues the request through PermissionRequester. The callback's onGrant passes the result map
     * and returned code to handlePermissionGranted, and onCancel posts PermissionCancel(true,
     * requestCode) and denies.
     */
    private static void requestPermissions(Activity activity, String[] type, int requestCode,
                                           final boolean isShowRationale,
                                           final BottomController listener) {
        if (RedirectProxy.redirect("requestPermissions(android.app.Activity,java.lang.String[],int,boolean,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{activity, type, new Integer(requestCode), new Boolean(isShowRationale), listener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        HCLog.info(TAG, "call requestPermissions");
        try {
            // Unlike the key-based requestPermission, this path does not check activity or
            // listener for null.
            PermissionRequester.with(activity).permissions(type).requestCode(requestCode)
                    .request(new SelectorConfigManager() {
                        {
                            RedirectProxy.redirect("PermissionUtil$2(android.app.Activity,boolean,com.huawei.clpermission.CLPPermissionGrentListener,int)", new Object[]{activity, new Boolean(isShowRationale), listener, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$2$PatchRedirect);
                        }

                        @Override
                        public void onGrant(Map<String, CLGrantResult> permissionResults, int requestCode) {
                            if (RedirectProxy.redirect("onGrant(java.util.Map,int)", new Object[]{permissionResults, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$2$PatchRedirect).isSupport) {
                                return;
                            }
                            HCLog.info(TAG, "request permission on grant:" + permissionResults.toString());
                            HCLog.info(TAG, "on grant requestCode" + requestCode);

                            handlePermissionGranted(activity, isShowRationale, permissionResults, requestCode,
                                    listener);
                        }

                        public void onCancel(String type) {
                            if (RedirectProxy.redirect("onCancel(java.lang.String)", new Object[]{type}, this, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$2$PatchRedirect).isSupport) {
                                return;
                            }
                            HCLog.warn(TAG, "requestPermission onCancel");
                            EventBus.getDefault().post(new PermissionCancel(true, requestCode));
                            listener.onDeny();
                        }
                    });
        } catch (IllegalArgumentException e) {
            HCLog.error(TAG, e.toString());
        }
    }

    /**
     * Requests a single permission string against the activity HCActivityManager reports as
     * current, with rationale handling on.
     */
    public static void requestPermission(String type, int requestCode, BottomController clpPermissionGrentListener) {
        if (RedirectProxy.redirect("requestPermission(java.lang.String,int,com.huawei.clpermission.CLPPermissionGrentListener)", new Object[]{type, new Integer(requestCode), clpPermissionGrentListener}, null, RedirectController.com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect).isSupport) {
            return;
        }
        Activity topActivity = HCActivityManager.getInstance().getCurrentActivity();
        // With no current activity the request is impossible, so the listener is denied at once.
        if (topActivity == null) {
            clpPermissionGrentListener.onDeny();
            HCLog.error(TAG, "no activity found");
        } else {
            // type is used as a raw permission string here, not as a key for
            // CLPermissionHelper.getPermissions.
            requestPermissions(topActivity, new String[]{type}, requestCode, clpPermissionGrentListener);
        }
    }
}
