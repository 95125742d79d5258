package com.huawei.preconfui.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.preconfui.model.CorpConfigParam;
import com.huawei.preconfui.utils.AppContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ConfService;
import unnamed.ResultCallback;

/**
 * The app's router: a ui:// or cloudlink:// URL opens the screen whose intent filter in the manifest takes its scheme,
 * host and path (pages that share a path are told apart by their "route.action" meta-data and the URL's action
 * query); a method://module/name URL calls what that module registered under the name; an http(s) address opens
 * with whatever app takes it.
 */
public final class UrlRouter {
    private static final String TAG = "UrlRouter";

    private static final Map<String, MethodHandler> METHODS = new ConcurrentHashMap<>();

    /**
     * What a module does for one of its method:// URLs.
     */
    public interface MethodHandler {
        Object invoke(Context context, Uri uri);
    }

    private UrlRouter() {
    }

    public static void registerMethod(String module, String name, MethodHandler handler) {
        METHODS.put(module + "/" + name, handler);
    }

    /**
     * @return what the method registered for the URL answered, or null when none is registered
     */
    public static Object invokeMethod(Context context, String url) {
        Uri uri = Uri.parse(url);
        MethodHandler handler = METHODS.get(uri.getHost() + uri.getPath());
        if (handler == null) {
            LogTool.warn(TAG, "no method registered for route " + url, null);
            return null;
        }
        return handler.invoke(context, uri);
    }

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        if ("method".equals(uri.getScheme())) {
            invokeMethod(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogTool.warn(TAG, "no app opens " + url, null);
            }
            return;
        }
        intent.setPackage(context.getPackageName());
        String action = uri.isHierarchical() ? uri.getQueryParameter("action") : null;
        List<ResolveInfo> pages = context.getPackageManager().queryIntentActivities(intent,
            PackageManager.GET_META_DATA);
        for (ResolveInfo page : pages) {
            Bundle meta = page.activityInfo.metaData;
            String pageAction = meta == null ? null : meta.getString("route.action");
            if (pageAction == null || pageAction.equals(action)) {
                context.startActivity(intent.setClassName(page.activityInfo.packageName, page.activityInfo.name));
                return;
            }
        }
        LogTool.warn(TAG, "no page registered for route " + url, null);
    }

    /**
     * Opens the contacts module's profile page of an account.
     */
    public static void openUserProfile(Context context, String account) {
        openUrl(context, "ui://welink.contacts/userProfile?account=" + Uri.encode(account));
    }

    public static void openUserDetail(Context context, String account) {
        openUserProfile(context, account);
    }

    /**
     * Asks the conference server for the user's meeting rooms; the callback gets the reply's JSON.
     */
    public static void queryVmrList(Context context, ResultCallback<String> callback) {
        ConfService.getInstance().queryVmrList(callback);
    }

    /**
     * Changes a meeting room of the signed-in account on the conference server: paramJson is the change.
     */
    public static void modifyVmrInfo(String loginInfo, ResultCallback<String> callback, String paramJson) {
        ConfService.getInstance().modifyVmrInfo(loginInfo, paramJson, callback);
    }

    /**
     * @return the corporation's conference settings kept under "corp_config", null when none are
     */
    public static CorpConfigParam getCorpConfigParam() {
        String json = AppContext.get().getSharedPreferences("preConfConfig_preferences", Context.MODE_PRIVATE)
            .getString("corp_config", null);
        return json == null ? null : new Gson().fromJson(json, CorpConfigParam.class);
    }
}
