/*
 * Records user actions, load failures and timings as analytics events. Most methods build a
 * HwaEvent from a fixed key and label, fill a string map or a JSON string, and pass both to
 * HwaReporter. The H5 open-failure, feedback and we-code exception methods report through
 * AnalyticsReporter with the application context instead. Each method except initState first asks
 * RedirectProxy whether to take the call, and skips its own body when the answer has isSupport
 * set. Three pieces of state link calls together: the more-icon timer, which startMoreIconClick
 * must arm before hwaMoreIconClick reports; the weCodeBeans map, which onWeCodeStartDownload must
 * fill before a download result is reported; and a SharedPreferences timestamp that limits the
 * installed-apps report to one per calendar day.
 */
package com.huawei.works.store.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.hwa.HwaEvent;
import com.huawei.it.w3m.core.hwa.HwaParamsBuilder;
import com.huawei.it.w3m.widget.we.actionmenu.MenuItem;
import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.store.R;
import com.huawei.works.store.repository.model.AppInfo;
import com.huawei.works.store.repository.model.GroupServiceInfo;
import com.huawei.works.store.repository.model.MService;
import com.huawei.works.store.repository.model.Snap;
import com.huawei.works.store.repository.model.StoreCardBean;
import com.huawei.works.store.repository.model.WeCodeHwaBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsReporter;
import unnamed.AppRepository;
import unnamed.CardRepository;
import unnamed.HwaReporter;
import unnamed.UserSession;

/**
 * 埋点插桩
 */
public class HwaUtils {
    /************* more start ****************/
    private static boolean moreIconTiming;// 是否计时中
    /**
     * Start time in epoch milliseconds. startMoreIconClick sets it, hwaMoreIconClick reads it, and
     * after reporting it is reset to 0.
     */
    private static long moreIconStartTime;// 开始时间

    /************* more end *****************/

    /************* wecode start ****************/
    private static Map<String, WeCodeHwaBean> weCodeBeans;// keys=appId
    /************* wecode end ******************/
    static {
        // initState runs only when RedirectProxy does not take the static block. Otherwise the
        // static fields keep their Java defaults (false, 0 and null).
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            // Sets up the map and the flag before any reporting method touches them.
            initState();
        }
    }
    /**
     * Resets the shared static state. Its only caller is the static initializer, so it runs once
     * per class load unless RedirectProxy takes the block.
     */
    private static void initState() {
        // Timing starts only when startMoreIconClick sets a start time.
        moreIconTiming = false;
        // The we-code methods call get and put on this map without a null check, so it must exist
        // before onWeCodeStartDownload or a download result is reported.
        weCodeBeans = new HashMap<>();
    }

    /**
     * 左滑添加到业务
     *
     * @param appInfo
     */
    public static void onEventAddToApp(AppInfo appInfo) {
        // RedirectProxy gets the method's signature string and its arguments. When the result has
        // isSupport set, the method returns here and nothing below runs or is reported. Every
        // method below opens with this same guard, each with its own signature string.
        if (RedirectProxy.redirect("onEventAddToApp(com.huawei.works.store.repository.model.AppInfo)",
                new Object[]{appInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // The three slide events (add, remove, delete) send the same three fields and differ only
        // in key and label. appInfo is dereferenced without a check, so callers must pass a
        // non-null one.
        HwaEvent hwaEvent = new HwaEvent("work_recently_slide_add",
                "\u5de6\u6ed1\u6dfb\u52a0\u5230\u4e1a\u52a1");
        Map<String, String> map = new HashMap<>();
        map.put("appName", appInfo.getAppCnName());
        // The AppId key carries the package name, not a separate id. The other app events in this
        // class do the same.
        map.put("AppId", appInfo.getPackageName());
        map.put("alias", appInfo.getAliasName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 左滑从我的应用移除
     *
     * @param appInfo
     */
    public static void onEventRemoveFromApp(AppInfo appInfo) {
        if (RedirectProxy.redirect("onEventRemoveFromApp(com.huawei.works.store.repository.model.AppInfo)",
                new Object[]{appInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Same payload as onEventAddToApp, under the slide-remove key.
        HwaEvent hwaEvent = new HwaEvent("work_recently_slide_myapp_delete",
                "\u5de6\u6ed1\u4ece\u6211\u7684\u5e94\u7528\u79fb\u9664");
        Map<String, String> map = new HashMap<>();
        map.put("appName", appInfo.getAppCnName());
        map.put("AppId", appInfo.getPackageName());
        map.put("alias", appInfo.getAliasName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 左滑删除
     *
     * @param appInfo
     *            应用的信息
     */
    public static void onEventDeleteFromWeMa(AppInfo appInfo) {
        if (RedirectProxy.redirect("onEventDeleteFromWeMa(com.huawei.works.store.repository.model.AppInfo)",
                new Object[]{appInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Same payload as the other two slide events, under the delete key.
        HwaEvent hwaEvent = new HwaEvent("work_recently_slide_delete", "\u5de6\u6ed1\u5220\u9664");
        Map<String, String> map = new HashMap<>();
        map.put("appName", appInfo.getAppCnName());
        map.put("AppId", appInfo.getPackageName());
        map.put("alias", appInfo.getAliasName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 应用商店打开埋点
     *
     * @param appName
     *            appName
     */
    public static void onEventStoreOpen(String appName, String requestCodes) {
        if (RedirectProxy.redirect("onEventStoreOpen(java.lang.String,java.lang.String)", new Object[]{appName, requestCodes}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // The event label is built as base label, dash, appName, dash, requestCodes. For example,
        // appName "A" and requestCodes "7" give "<label>-A-7". A null argument is appended by
        // StringBuilder as the text "null".
        StringBuilder sb = new StringBuilder("\u5e94\u7528\u5546\u5e97-\u6253\u5f00");
        sb.append("-");
        sb.append(appName);
        sb.append("-");
        sb.append(requestCodes);
        String eventName = sb.toString();
        HwaEvent hwaEvent = new HwaEvent("work_appstore_open", eventName);
        Map<String, String> call = new HashMap<>();
        call.put("osType", "android");
        // osVersion is the platform release string from Build.VERSION.RELEASE.
        call.put("osVersion", android.os.Build.VERSION.RELEASE);
        // Only space characters are replaced. For example, a model "Model X 2" is sent as
        // "Model_X_2", while tabs or other whitespace stay as they are.
        call.put("phoneModel", android.os.Build.MODEL.replace(" ", "_"));
        call.put("from", "\u5e94\u7528\u5546\u5e97");
        HwaReporter.getInstance().reportMap(hwaEvent, call);
    }

    /**
     * 扫一扫
     */
    public static void onOpenScanHwa() {
        if (RedirectProxy.redirect("onOpenScanHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // report sends only the key and label, with no parameter map. The simple events that
        // follow use the same form.
        HwaEvent hwaEvent = new HwaEvent("work_scan", "\u626b\u4e00\u626b");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 投影
     */
    public static void onOpenWirelessDisplayHwa() {
        if (RedirectProxy.redirect("onOpenWirelessDisplayHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event, like onOpenScanHwa.
        HwaEvent hwaEvent = new HwaEvent("work_projections", "\u6295\u5f71");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 应用进入编辑
     */
    public static void onEditAppPageOpenHwa() {
        if (RedirectProxy.redirect("onEditAppPageOpenHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for entering the app edit page.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_edit", "\u7f16\u8f91");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 编辑完成
     */
    public static void onEditAppSaveHwa() {
        if (RedirectProxy.redirect("onEditAppSaveHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for finishing an edit.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_myapp_save", "\u7f16\u8f91\u5b8c\u6210");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 弹窗中点击取消
     */
    public static void onDialogCancelHwa() {
        if (RedirectProxy.redirect("onDialogCancelHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for the dialog's cancel button.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_myapp_cancel", "\u53d6\u6d88");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 弹窗中点击去编辑
     */
    public static void onDialogNegativeHwa() {
        if (RedirectProxy.redirect("onDialogNegativeHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for the dialog's go-to-edit button.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_myapp_edit", "\u53bb\u7f16\u8f91");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 长按编辑
     */
    public static void onAppLongClickHwa() {
        if (RedirectProxy.redirect("onAppLongClickHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for a long press.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_myapp_longprese_edit", "\u957f\u6309\u7f16\u8f91");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 编辑卡片页面打开
     */
    public static void onCardEditPageOpenHwa() {
        if (RedirectProxy.redirect("onCardEditPageOpenHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Key-and-label only event for opening the card edit page.
        HwaEvent hwaEvent = new HwaEvent("work_icon_edit", "\u7f16\u8f91\u5361\u7247");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 卡片编辑保存操作
     */
    public static void onCardEditSaveHwa(List<String> list) {
        if (RedirectProxy.redirect("onCardEditSaveHwa(java.util.List)", new Object[]{list}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // CardRepository turns the list into a JSON array. When it returns null, the method stops
        // before building the event, so nothing is logged or reported.
        JSONArray jsonArray = CardRepository.getInstance().toCardJsonArray(list);
        if (jsonArray == null) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_appstore_cardname_save", "\u5b8c\u6210");
        Map<String, String> map = new HashMap<>();
        // The whole array goes in one field as its JSON text, and the log line below prints the
        // same text.
        map.put("card_list", jsonArray.toString());
        Logger2.info("saveEditCards", "[onCardEditSaveHwa]: " + jsonArray.toString());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 卡片头部点击
     */
    public static void onEventClickCardTitle(StoreCardBean.DataBean.ListBean cardBean) {
        if (RedirectProxy.redirect("onEventClickCardTitle(com.huawei.works.store.repository.model.StoreCardBean$DataBean$ListBean)",
                new Object[]{cardBean}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_CardName_enter", "\u70b9\u51fb\u5361\u7247\u540d\u79f0");
        Map<String, String> map = new HashMap<>();
        // cardBean is dereferenced without a check. Both fields are copied as strings taken from
        // the bean's getters.
        map.put("CardId", cardBean.getCardId());
        map.put("CardName", cardBean.getName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * we码加载异常埋点
     */
    public static void weCodeLoadErrorHwa(String appID, BaseException e) {
        if (RedirectProxy.redirect("weCodeLoadErrorHwa(java.lang.String,com.huawei.it.w3m.core.exception.BaseException)",
                new Object[]{appID, e}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // A load error is reported only when there is an app id and an exception. An empty or null
        // id, or a null exception, ends the call silently.
        if (TextUtils.isEmpty(appID) || e == null) {
            return;
        }
        HwaParamsBuilder builder = new HwaParamsBuilder();
        builder.put("app_id", appID);
        // The numeric error code is turned into text with String.valueOf, so a code of 5 is sent
        // as "5".
        builder.put("error_code", String.valueOf(e.getErrorCode()));
        builder.put("message", e.getMessage());
        HwaEvent hwaEvent = new HwaEvent("weportal_error",
                "\u539f\u751f\u4fa7we\u7801\u52a0\u8f7d\u5f02\u5e38");
        // HwaParamsBuilder.build supplies the map for reportMap.
        HwaReporter.getInstance().reportMap(hwaEvent, builder.build());
    }

    /**
     * 滑动日常办公卡片tab上报
     */
    public static void officeTabSlidReport(Context context, int position) {
        // The int position is boxed only so it can go into RedirectProxy's Object array.
        if (RedirectProxy.redirect("officeTabSlidReport(android.content.Context,int)",
                new Object[]{context, new Integer(position)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Position 0 maps to the my-apps title, and any other position maps to the we-ma title.
        // This mapping must stay the same as in officeTabClickReport.
        String htmlTitle = context.getString(position == 0 ? R.string.welink_store_my_apps
                : R.string.welink_store_wema_title);
        // The first argument becomes the event label and the resolved title becomes the tabName
        // field.
        officeTabChangeReport("\u6ed1\u52a8\u65e5\u5e38\u529e\u516c\u5361\u7247tab", htmlTitle);
    }

    /**
     * 点击日常办公卡片tab上报
     */
    public static void officeTabClickReport(Context context, int position) {
        // Boxing for the proxy argument array, as in officeTabSlidReport.
        if (RedirectProxy.redirect("officeTabClickReport(android.content.Context,int)",
                new Object[]{context, new Integer(position)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Same position-to-title mapping as officeTabSlidReport. Only the event label passed
        // below differs.
        String htmlTitle = context.getString(position == 0 ? R.string.welink_store_my_apps : R.string.welink_store_wema_title);
        // Only this label differs from the slide variant. Both end up under the same event key in
        // officeTabChangeReport.
        officeTabChangeReport("\u70b9\u51fb\u65e5\u5e38\u529e\u516c\u5361\u7247tab", htmlTitle);
    }

    /**
     * 上报日常办公tab切换
     */
    private static void officeTabChangeReport(String event, String type) {
        if (RedirectProxy.redirect("officeTabChangeReport(java.lang.String,java.lang.String)", new Object[]{event, type},
                null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Slide and click reports share this key, so the event label is the only thing that tells
        // them apart. tabName holds the localized title string, not the position.
        HwaEvent hwaEvent = new HwaEvent("work_office_click", event);
        Map<String, String> map = new HashMap<>();
        map.put("tabName", type);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 下拉刷新
     */
    public static void pullDownRefreshHwa(String tabName) {
        if (RedirectProxy.redirect("pullDownRefreshHwa(java.lang.String)", new Object[]{tabName}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // An empty or null tab name skips the report.
        if(TextUtils.isEmpty(tabName)){
            return;
        }
        HwaParamsBuilder params = new HwaParamsBuilder();
        params.put("tab_name", tabName);
        HwaEvent hwaEvent = new HwaEvent("work_PullDown_refresh", "\u4e0b\u62c9\u5237\u65b0");
        HwaReporter.getInstance().reportMap(hwaEvent, params.build());
    }

    /**
     * 应用商店进入
     */
    public static void onAppStoreEnter() {
        if (RedirectProxy.redirect("onAppStoreEnter()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_appstore_enter", "\u8fdb\u5165\u65e5\u5e38\u529e\u516c");
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * Banner点击事件
     */
    public static void onBannerClickHwa(MService mService, int position) {
        if (RedirectProxy.redirect("onBannerClickHwa(com.huawei.works.store.repository.model.MService,int)",
                new Object[]{mService, new Integer(position)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // mService is dereferenced without a check. The banner's access URL and service name are
        // copied as given.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_banner", "\u5e94\u7528\u5546\u5e97banner\u70b9\u51fb");
        Map<String, String> map = new HashMap<>();
        map.put("url", mService.getAccessUrl());
        map.put("title", mService.getServiceName());
        // The zero-based or one-based meaning of position is up to the caller. It is sent as text,
        // so 2 becomes "2".
        map.put("position", String.valueOf(position));
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 高危JSAPI调用告警
     */
    public static void onCallHighRiskJsapiWarningHwa(String appId, String apiName) {
        if (RedirectProxy.redirect("onCallHighRiskJsapiWarningHwa(java.lang.String,java.lang.String)",
                new Object[]{appId, apiName}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("welink_jsapi_highrisk_warn",
                "\u9ad8\u5371JSAPI\u8c03\u7528\u544a\u8b66");
        // The app is looked up by id before the JSON is built. When no app is found, only the
        // namezh field is left out and the other fields are still reported.
        AppInfo appInfo = AppRepository.getInstance().getAppById(appId);
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null appId or apiName
            // means that field is missing from the report, not sent as null.
            jsonObject.put("appid", appId);
            jsonObject.put("apiname", apiName);
            // The tenant id comes from the current UserSession.
            jsonObject.put("tenantid", UserSession.getInstance().getTenantId());
            if (appInfo != null) {
                jsonObject.put("namezh", appInfo.getAppCnName());
            }
        } catch (JSONException e) {
            // 忽略，已写入的字段照常上报
        }
        // reportJson receives the JSON as a string instead of a map. Whatever fields were written
        // before any exception are included.
        HwaReporter.getInstance().reportJson(hwaEvent, jsonObject.toString());
    }

    /**
     * 分类点击
     */
    public static void onCategoryClickHwa(String name) {
        if (RedirectProxy.redirect("onCategoryClickHwa(java.lang.String)", new Object[]{name}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_appstore_category",
                "\u70b9\u51fb\u5e94\u7528\u5546\u5e97\u5206\u7c7b\u540d\u79f0");
        Map<String, String> map = new HashMap<>();
        // HashMap accepts a null value, so a null name is passed on as a null category.
        map.put("category", name);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 分类内容点击
     */
    public static void onCategoryContentClickHwa(Snap snap, AppInfo appInfo) {
        if (RedirectProxy.redirect("onCategoryContentClickHwa(com.huawei.works.store.repository.model.Snap,com.huawei.works.store.repository.model.AppInfo)",
                new Object[]{snap, appInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Both arguments must be non-null, or the click is dropped without a report.
        if (snap == null || appInfo == null) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_appstore_category_content",
                "\u70b9\u51fb\u5e94\u7528\u5546\u5e97\u5206\u7c7b\u5185\u5bb9");
        Map<String, String> map = new HashMap<>();
        // The category comes from the snap's title text, and the content from the app's Chinese
        // name.
        map.put("category", snap.getTitleText());
        map.put("content", appInfo.getAppCnName());
        map.put("AppId", appInfo.getPackageName());
        map.put("alias", appInfo.getAliasName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 点击更多埋点 startTime=开始计时的时间戳；endTime=点击更多时间戳；time=endTime - startTime，单位：ms
     */
    public static void hwaMoreIconClick() {
        if (RedirectProxy.redirect("hwaMoreIconClick()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Only the first click after startMoreIconClick is reported. Later clicks are ignored
        // until the start method arms the timer again.
        if (!moreIconTiming) {
            return;
        }
        // The flag is cleared before the report is built, so any further click is ignored until
        // startMoreIconClick runs again.
        moreIconTiming = false;
        long endTime = System.currentTimeMillis();
        // Elapsed time is the wall-clock difference. For example, a start of 1000 and an end of
        // 1250 give time 250 ms.
        long time = endTime - moreIconStartTime;
        Logger2.debug(HwaUtils.class.getSimpleName(), "[hwaMoreIconClick] use time " + time);
        HwaEvent hwaEvent = new HwaEvent("work_appstore_myapp_more", "\u70b9\u51fb\u66f4\u591a");
        Map<String, String> map = new HashMap<>();
        // All three values are sent as decimal strings: start, end and their difference.
        map.put("startTime", String.valueOf(moreIconStartTime));
        map.put("endTime", String.valueOf(endTime));
        map.put("time", String.valueOf(time));
        HwaReporter.getInstance().reportMap(hwaEvent, map);
        // Clearing the start time keeps a stale value from being reported. The flag already blocks
        // reports until the next start.
        moreIconStartTime = 0L;
    }

    /**
     * 点击更多开始计时
     */
    public static void startMoreIconClick() {
        if (RedirectProxy.redirect("startMoreIconClick()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Calling this again before a click moves the start forward, so only the latest start is
        // measured.
        moreIconStartTime = System.currentTimeMillis();
        // The time is stored before the flag is set, and hwaMoreIconClick checks the flag first.
        moreIconTiming = true;
    }

    /**
     * H5打开失败：未知原因
     */
    public static void onEventOpenH5UnknownScene() {
        if (RedirectProxy.redirect("onEventOpenH5UnknownScene()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Code 1000 is also the default branch of onEventOpenH5Feedback, and the type text matches
        // that branch.
        Map<String, String> map = new HashMap<>();
        map.put("type", "\u672a\u77e5\u539f\u56e0\u7684\u9519\u8bef");
        map.put("code", "1000");
        // This path uses AnalyticsReporter with an event id string and the application context
        // taken from ChatMessageDispatcher, instead of a HwaEvent sent to HwaReporter.
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_appopen_fail", map);
    }

    /**
     * H5打开失败：安装失败
     */
    public static void onEventOpenH5InstallFailScene() {
        if (RedirectProxy.redirect("onEventOpenH5InstallFailScene()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Code 1003 here pairs with the same type text as the "1003" case in
        // onEventOpenH5Feedback.
        Map<String, String> map = new HashMap<>();
        map.put("type", "\u5b89\u88c5\u5931\u8d25");
        map.put("code", "1003");
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_appopen_fail", map);
    }

    /**
     * H5打开失败：下载失败
     */
    public static void onEventOpenH5DownloadFailScene() {
        if (RedirectProxy.redirect("onEventOpenH5DownloadFailScene()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Code 1002 here pairs with the same type text as the "1002" case in
        // onEventOpenH5Feedback.
        Map<String, String> map = new HashMap<>();
        map.put("type", "\u4e0b\u8f7d\u5931\u8d25");
        map.put("code", "1002");
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_appopen_fail", map);
    }

    /**
     * H5打开失败：请求we码详情失败
     */
    public static void onEventOpenH5RequestDetailFailScene() {
        // The signature string given to RedirectProxy spells this method with a lowercase r, and
        // the proxy lookup uses that exact string.
        if (RedirectProxy.redirect("onEventOpenH5requestDetailFailScene()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Code 1001 here pairs with the same type text as the "1001" case in
        // onEventOpenH5Feedback.
        Map<String, String> map = new HashMap<>();
        map.put("type", "\u8bf7\u6c42we\u7801\u8be6\u60c5\u5931\u8d25");
        map.put("code", "1001");
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_appopen_fail", map);
    }

    /**
     * H5打开失败：网络异常
     */
    public static void onEventOpenH5NetworkFail() {
        if (RedirectProxy.redirect("onEventOpenH5NetworkFail()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // The network-failure event has its own id and passes a null map, so only the event id is
        // reported.
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_network_fail", null);
    }

    /**
     * 反馈
     */
    public static void onEventOpenH5Feedback(String code) {
        if (RedirectProxy.redirect("onEventOpenH5Feedback(java.lang.String)", new Object[]{code}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // An empty or null code sends nothing at all, not even the unknown-reason entry.
        if (!TextUtils.isEmpty(code)) {
            // Every character that is not an ASCII digit is removed, and then the result is
            // trimmed. For example, "E-1002 " becomes "1002".
            Pattern pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(code);
            code = matcher.replaceAll("").trim();
            Map<String, String> map = new HashMap<>();
            // Only an exact "1001", "1002" or "1003" after stripping gets its own pair. Anything
            // else falls to 1000; for example, "abc" becomes "" and "10021" stays "10021", and
            // both go to 1000.
            switch (code) {
                case "1002":
                    map.put("type", "\u4e0b\u8f7d\u5931\u8d25");
                    map.put("code", "1002");
                    break;
                case "1003":
                    map.put("type", "\u5b89\u88c5\u5931\u8d25");
                    map.put("code", "1003");
                    break;
                case "1001":
                    map.put("type", "\u8bf7\u6c42we\u7801\u8be6\u60c5\u5931\u8d25");
                    map.put("code", "1001");
                    break;
                default:
                    map.put("type", "\u672a\u77e5\u539f\u56e0\u7684\u9519\u8bef");
                    map.put("code", "1000");
                    break;
            }
            // The feedback event id is separate from the open-failure id, though it uses the same
            // type/code pairs.
            AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "WeLink_H5Bundle_feedback", map);
        }
    }

    /**
     * 上报APP安装事件
     */
    public static void sendWeStoreInstallEvent(String aids, String appNames, String versionCodes, String alias) {
        if (RedirectProxy.redirect("sendWeStoreInstallEvent(java.lang.String,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{aids, appNames, versionCodes, alias}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Each argument is sent as given. uploadInstalledAppsEvent passes JSON array strings whose
        // entries line up by index.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_install", "\u7528\u6237\u5df2\u5b89\u88c5\u7684APP");
        Map<String, String> map = new HashMap<>();
        // Receivers read the fields by these keys.
        map.put("appIds", aids);
        map.put("appNames", appNames);
        map.put("versionCodes", versionCodes);
        map.put("alias", alias);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
        // The daily gate in isNeedUploadInstalledAppEvent moves forward only here, after a report
        // is handed to the reporter. If uploadInstalledAppsEvent returns early with no valid
        // apps, no time is stored and the check passes again on the next call.
        setLastUploadInstalledAppEventTime(System.currentTimeMillis());
    }

    /**
     * 上报APP更新事件
     */
    public static void sendWeStoreUpdateEvent(String appName, String appId, String versionCode, String versionCodeLocal) {
        if (RedirectProxy.redirect("sendWeStoreUpdateEvent(java.lang.String,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{appName, appId, versionCode, versionCodeLocal}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_appstore_update", "\u5e94\u7528\u5546\u5e97\u4e2d\u66f4\u65b0\u5e94\u7528");
        // The fourth argument goes under the alias key. The value is copied as passed, without
        // being read or converted.
        Map<String, String> map = new HashMap<>();
        map.put("appName", appName);
        map.put("AppId", appId);
        map.put("versionCode", versionCode);
        map.put("alias", versionCodeLocal);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 上报APP下载事件
     */
    public static void sendWeStoreDownloadEvent(String appName, String appId, String versionCode, String versionCodeLocal) {
        if (RedirectProxy.redirect("sendWeStoreDownloadEvent(java.lang.String,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{appName, appId, versionCode, versionCodeLocal}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Same four-field layout as sendWeStoreUpdateEvent, under the download key and label.
        HwaEvent hwaEvent = new HwaEvent("work_appstore_download", "\u5e94\u7528\u5546\u5e97\u4e2d\u4e0b\u8f7d\u5e94\u7528");
        Map<String, String> map = new HashMap<>();
        map.put("appName", appName);
        map.put("AppId", appId);
        map.put("versionCode", versionCode);
        // As in the update event, the fourth argument is stored under alias.
        map.put("alias", versionCodeLocal);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 设置上一次上传已安装APP事件时间
     */
    private static void setLastUploadInstalledAppEventTime(long t) {
        if (RedirectProxy.redirect("setLastUploadInstalledAppEventTime(long)", new Object[]{new Long(t)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // The time goes into the private "app_manager" preferences file.
        // getLastUploadInstalledAppEventTime reads it from the same file and key.
        SharedPreferences sp = ChatMessageDispatcher.getInstance().getApplicationContext().getSharedPreferences("app_manager", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("LastUploadInstalledAppEventTime", t);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * 获取上一次上传已安装APP事件时间
     */
    private static long getLastUploadInstalledAppEventTime() {
        // When the proxy takes this call, its result is unboxed as a Long and returned in place of
        // the stored value.
        RedirectProxy.Result result = RedirectProxy.redirect("getLastUploadInstalledAppEventTime()", new Object[0],
                null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        SharedPreferences sp = ChatMessageDispatcher.getInstance().getApplicationContext().getSharedPreferences("app_manager", Context.MODE_PRIVATE);
        // A missing entry reads as 0, which isNeedUploadInstalledAppEvent treats as never
        // uploaded.
        return sp.getLong("LastUploadInstalledAppEventTime", 0);
    }

    /**
     * 判断是否需要上传已安装APP事件
     */
    public static boolean isNeedUploadInstalledAppEvent() {
        RedirectProxy.Result result = RedirectProxy.redirect("isNeedUploadInstalledAppEvent()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect);
        if (result.isSupport) {
            // The proxy's result is unboxed as the answer when it takes the call.
            return (Boolean) result.result;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        long lastUploadTime = getLastUploadInstalledAppEventTime();
        // With no upload ever recorded, an upload is needed.
        if (lastUploadTime == 0) {
            return true;
        } else {
            Calendar lastCal = Calendar.getInstance();
            lastCal.setTimeInMillis(lastUploadTime);
            // The check compares calendar dates in the default time zone, not a 24-hour window.
            // For example, a last upload at 23:50 on the 3rd and a check at 00:10 on the 4th
            // returns true only 20 minutes later.
            if (cal.get(Calendar.YEAR) != lastCal.get(Calendar.YEAR) || cal.get(Calendar.MONTH) != lastCal.get(Calendar.MONTH)
                    || cal.get(Calendar.DAY_OF_MONTH) != lastCal.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        }
        // Same year, month and day as the last upload, so an upload has already been done today.
        return false;
    }

    /**
     * 上报所有已安装应用，每天最多上报一次
     */
    public static void uploadInstalledAppsEvent() {
        if (RedirectProxy.redirect("uploadInstalledAppsEvent()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // The once-per-day gate. The stored time changes only inside sendWeStoreInstallEvent.
        if (!isNeedUploadInstalledAppEvent()) {
            return;
        }
        // Passing null for all three query arguments asks the repository for its app list. An
        // empty list returns before any time is stored.
        ArrayList<AppInfo> installedAppsList = AppRepository.getInstance().queryApps(null, null, null);
        if (installedAppsList.isEmpty()) {
            return;
        }
        int size = installedAppsList.size();
        List<String> appnames = new ArrayList<>();
        List<String> appids = new ArrayList<>();
        List<String> versioncodes = new ArrayList<>();
        List<String> aliasnames = new ArrayList<>();
        AppInfo appInfo;
        for (int i = 0; i < size; i++) {
            appInfo = installedAppsList.get(i);
            // Only entries whose package name passes StringUtils2.isValidPackage are kept. All
            // four lists are added to together, so index i in each list refers to the same app.
            if (StringUtils2.isValidPackage(appInfo.getPackageName())) {
                appnames.add(appInfo.getAppCnName());
                appids.add(appInfo.getPackageName());
                // The version sent is the locally installed version code.
                versioncodes.add(appInfo.getVersionCodeLocal());
                aliasnames.add(appInfo.getAliasName());
            }
        }
        // When no entry passed the package check, nothing is sent and the daily gate stays open.
        if (!appnames.isEmpty()) {
            Gson gson = new Gson();
            // Each list is sent as a JSON array string. For example, the ids become ["a","b"]. The
            // argument order here must match the parameter order of sendWeStoreInstallEvent.
            sendWeStoreInstallEvent(gson.toJson(appids), gson.toJson(appnames), gson.toJson(versioncodes),
                    gson.toJson(aliasnames));
        }
    }

    /**
     * 右上角加号自定义标签点击 name : 标签名称, url : 应用地址
     */
    public static void openCustomerMenuHwa(MenuItem menuItem) {
        if (RedirectProxy.redirect("openCustomerMenuHwa(com.huawei.it.w3m.widget.we.actionmenu.MenuItem)",
                new Object[]{menuItem}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_plus_customize_click",
                "\u53f3\u4e0a\u89d2\u52a0\u53f7\u81ea\u5b9a\u4e49\u6807\u7b7e\u70b9\u51fb");
        JSONObject jsonObject = new JSONObject();
        try {
            // menuItem is dereferenced without a check. As with any org.json put, a null name, url
            // or appId leaves that key out of the JSON.
            jsonObject.put("name", menuItem.name);
            jsonObject.put("url", menuItem.url);
            jsonObject.put("app_id", menuItem.appId);
            Logger2.verbose(HwaUtils.class.getSimpleName(), "[openCustomerMenuHwa] hwa " + jsonObject);
        } catch (JSONException e) {
            // On a JSONException the fields written so far are still reported below.
            Logger2.info(HwaUtils.class.getSimpleName(), "[openCustomerMenuHwa] failed msg " + e.getMessage());
        }
        HwaReporter.getInstance().reportJson(hwaEvent, jsonObject.toString());
    }

    /**
     * 九宫格图标点击
     *
     * @param appInfo
     *            appInfo
     * @param tabName
     *            tabName
     */
    public static void openMyAppReport(AppInfo appInfo, String tabName) {
        if (RedirectProxy.redirect("openMyAppReport(com.huawei.works.store.repository.model.AppInfo,java.lang.String)",
                new Object[]{appInfo, tabName}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Shares its payload with openRecentAppReport. Only the event key and label differ.
        openAppReport(appInfo, "work_app_click", "\u4e5d\u5bab\u683c\u56fe\u6807\u70b9\u51fb", tabName);
    }

    /**
     * 最近使用中点击
     *
     * @param appInfo
     *            appInfo
     * @param tabName
     *            tabName
     */
    public static void openRecentAppReport(AppInfo appInfo, String tabName) {
        if (RedirectProxy.redirect("openRecentAppReport(com.huawei.works.store.repository.model.AppInfo,java.lang.String)",
                new Object[]{appInfo, tabName}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Same payload as openMyAppReport, under the recent-apps key and label.
        openAppReport(appInfo, "work_recents_app_click", "\u6700\u8fd1\u4f7f\u7528\u4e2d\u7684\u56fe\u6807\u70b9\u51fb", tabName);
    }

    /**
     * 打开应用上报
     *
     * @param appInfo
     *            appInfo
     * @param key
     *            key
     * @param eventName
     *            eventName
     * @param tabName
     *            tabName
     */
    private static void openAppReport(AppInfo appInfo, String key, String eventName, String tabName) {
        if (RedirectProxy.redirect("openAppReport(com.huawei.works.store.repository.model.AppInfo,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{appInfo, key, eventName, tabName}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Both callers use the same payload; only the event key and label come from them.
        HwaEvent hwaEvent = new HwaEvent(key, eventName);
        Map<String, String> map = new HashMap<>();
        // tabName is copied as given and may be null, which HashMap allows.
        map.put("tabName", tabName);
        // appInfo is dereferenced without a check for each of the three app fields.
        map.put("appName", appInfo.getAppCnName());
        map.put("AppId", appInfo.getPackageName());
        map.put("alias", appInfo.getAliasName());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 上报业务tab耗时
     *
     * @param startTime
     */
    public static void recordOpenWorkTabUseTime(long startTime) {
        if (RedirectProxy.redirect("recordOpenWorkTabUseTime(long)", new Object[]{new Long(startTime)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // A start time of 0 is ignored inside recordUseTime.
        recordUseTime(startTime, "Welink_perf_work_tab", "业务tab");
    }

    /**
     * 上报IM团队服务耗时
     *
     * @param startTime
     */
    public static void recordOpenGroupServiceUseTime(long startTime) {
        if (RedirectProxy.redirect("recordOpenGroupServiceUseTime(long)", new Object[]{new Long(startTime)}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // A start time of 0 is ignored inside recordUseTime.
        recordUseTime(startTime, "WeLink_perf_im_group_service", "IM团队服务");
    }

    /**
     * 上报耗时
     *
     * @param startTime
     * @param eventType
     * @param eventName
     */
    private static void recordUseTime(long startTime, String eventType, String eventName) {
        if (RedirectProxy.redirect("recordUseTime(long,java.lang.String,java.lang.String)",
                new Object[]{new Long(startTime), eventType, eventName}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // A start time of 0 means the caller has nothing to measure, so no event is sent.
        if (startTime == 0) {
            return;
        }
        long endTime = System.currentTimeMillis();
        HwaParamsBuilder bus = new HwaParamsBuilder();
        bus.put("startTime", String.valueOf(startTime));
        bus.put("endTime", String.valueOf(endTime));
        // The duration is the wall-clock difference. For example, a start of 5000 and an end of
        // 5320 give "320".
        bus.put("time", String.valueOf(endTime - startTime));
        HwaEvent hwaEvent = new HwaEvent(eventType, eventName);
        // The caller supplies both the event key and label, so one routine serves every timing
        // report.
        HwaReporter.getInstance().reportMap(hwaEvent, bus.build());
    }

    /**
     * 点击隐私声明
     *
     * @param appInfo
     */
    public static void onPrivacyLinkClick(AppInfo appInfo) {
        if (RedirectProxy.redirect("onPrivacyLinkClick(com.huawei.works.store.repository.model.AppInfo)",
                new Object[]{appInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("work_privacy_statement_click", "\u70b9\u51fb\u9690\u79c1\u58f0\u660e");
        JSONObject json = new JSONObject();
        try {
            // appInfo is dereferenced without a check.
            json.put("app_name", appInfo.getAppCnName());
            // Here app_id takes the alias name. Most other methods in this class send the package
            // name under their AppId key.
            json.put("app_id", appInfo.getAliasName());
            Logger2.verbose(HwaUtils.class.getSimpleName(), "[onPrivacyLinkClick] hwa " + json);
        } catch (JSONException e) {
            Logger2.info(HwaUtils.class.getSimpleName(), "[onPrivacyLinkClick] failed msg " + e.getMessage());
        }
        // Fields written before any JSONException are still reported.
        HwaReporter.getInstance().reportJson(hwaEvent, json.toString());
    }

    /**
     * we码开始下载
     */
    public static void onWeCodeStartDownload(String aid) {
        if (RedirectProxy.redirect("onWeCodeStartDownload(java.lang.String)", new Object[]{aid}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // An existing entry is reused and its start time overwritten, so a second start before
        // completion restarts the timing. After completion the entry is null, so a fresh bean is
        // made.
        WeCodeHwaBean weCodeHwaBean = weCodeBeans.get(aid);
        if (weCodeHwaBean == null) {
            weCodeHwaBean = new WeCodeHwaBean();
        }
        weCodeHwaBean.setAppId(aid);
        weCodeHwaBean.setStartTime(System.currentTimeMillis());
        // The entry stays until onWeCodeDownloadHwa replaces it with null.
        weCodeBeans.put(aid, weCodeHwaBean);
    }

    /**
     * we码下载成功
     */
    public static void onWeCodeDownloadSuccessHwa(String aid, String localPath) {
        if (RedirectProxy.redirect("onWeCodeDownloadSuccessHwa(java.lang.String,java.lang.String)",
                new Object[]{aid, localPath}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Success passes no message and the local path, so the file size can be measured.
        onWeCodeDownloadHwa(true, aid, null, localPath);
    }

    /**
     * we码下载失败
     */
    public static void onWeCodeDownloadFailedHwa(String aid, String msg) {
        if (RedirectProxy.redirect("onWeCodeDownloadFailedHwa(java.lang.String,java.lang.String)", new Object[]{aid, msg},
                null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Failure passes the message and no path, so the size stays 0 and the exception report
        // gets "0".
        onWeCodeDownloadHwa(false, aid, msg, null);
    }

    /**
     * we码下载埋点，参数包含：包名、是否成功(true/false)、开始时间、结束时间、file的大小
     */
    private static void onWeCodeDownloadHwa(boolean isSuccess, String aid, String msg, String filePath) {
        if (RedirectProxy.redirect("onWeCodeDownloadHwa(boolean,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{new Boolean(isSuccess), aid, msg, filePath}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        // Completion is reported only when onWeCodeStartDownload recorded a start for this aid. A
        // success or failure without a prior start, or a repeated completion, is dropped silently.
        WeCodeHwaBean weCodeHwaBean = weCodeBeans.get(aid);
        if (weCodeHwaBean == null) {
            return;
        }
        // 存在下载异常记录下异常信息
        if (!TextUtils.isEmpty(msg)) {
            weCodeHwaBean.setErrorMsg(msg);
        }
        // 判断路径
        long fileSize = 0;
        if (!TextUtils.isEmpty(filePath)) {
            // The size is read from the file at filePath and stored on the bean only when a path
            // is given.
            fileSize = FileUtils.getFileSize(filePath);
            weCodeHwaBean.setFileSize(fileSize);
        }
        // 设置结束时间
        weCodeHwaBean.setEndTime(System.currentTimeMillis());
        weCodeHwaBean.setSuccess(isSuccess);
        // When buildHwaMap returns null, the download event is skipped. A failure is still passed
        // to statWeCodeException and the entry is still cleared.
        Map<String, String> hwaMap = weCodeHwaBean.buildHwaMap();
        if (hwaMap != null) {
            HwaEvent hwaEvent = new HwaEvent("appstore_dl_wecode", "微码下载");
            HwaReporter.getInstance().reportMap(hwaEvent, hwaMap);
        }
        // 失败异常上报
        if (!isSuccess) {
            // The size goes as a string, for example "0" on the failure path, because no path is
            // given there.
            statWeCodeException(aid, String.valueOf(fileSize), msg);
        }
        // 置为null
        weCodeBeans.put(aid, null);
    }

    /**
     * we码下载异常打点
     */
    private static void statWeCodeException(String aid, String fileSize, String errorMsg) {
        if (RedirectProxy.redirect("statWeCodeException(java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{aid, fileSize, errorMsg}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        Map<String, String> extraInfo = new HashMap<>();
        // The current time in milliseconds doubles as the report id, so two reports in the same
        // millisecond share an id.
        extraInfo.put("id", String.valueOf(System.currentTimeMillis()));
        // Code and message are fixed for every we-code package failure. The specifics go in the
        // detail field.
        extraInfo.put("code", "1003");
        extraInfo.put("msg", "We码包下载失败");
        // detail字段上报
        try {
            JSONObject detail = new JSONObject();
            detail.put("aid", aid);
            detail.put("size", fileSize);
            detail.put("msg", errorMsg);
            // detail is nested as a JSON string inside the string map. A null errorMsg leaves out
            // its msg key, following org.json's null rule.
            extraInfo.put("detail", detail.toString());
        } catch (JSONException e) {
            Logger2.debug(HwaUtils.class.getSimpleName(), "statWeCodeException error: " + e.getMessage());
        }
        Logger2.info(HwaUtils.class.getSimpleName(), "[method:statWeCodeException] extraInfo " + extraInfo.toString());
        // Sent through AnalyticsReporter with the application context from ChatMessageDispatcher,
        // not through HwaReporter.
        AnalyticsReporter.reportEvent(ChatMessageDispatcher.getInstance().getApplicationContext(), "sre_welink_Wecode_Exception", extraInfo);
    }

    /**
     * 端侧自定义业务下拉刷新事件
     */
    public static void weCodeRefreshHwa() {
        if (RedirectProxy.redirect("weCodeRefreshHwa()", new Object[0], null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("weportal_pullrefresh",
                "\u7aef\u4fa7\u81ea\u5b9a\u4e49\u4e1a\u52a1\u4e0b\u62c9\u5237\u65b0");
        // Key-and-label only event for pull-to-refresh of custom services.
        HwaReporter.getInstance().report(hwaEvent);
    }

    /**
     * 点击团队服务编辑
     */
    public static void onEventImGroupServiceEdit(String groupId) {
        if (RedirectProxy.redirect("onEventImGroupServiceEdit(java.lang.String)", new Object[]{groupId}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("im_group_service_edit",
                "\u70b9\u51fb\u56e2\u961f\u670d\u52a1\u7f16\u8f91");
        Map<String, String> map = new HashMap<>();
        // The group id is sent as given; a null value is passed through.
        map.put("group_id", groupId);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 保存团队服务列表
     */
    public static void onEventImGroupServiceSave(List<GroupServiceInfo> saveGroupServiceLists, String groupId) {
        if (RedirectProxy.redirect("onEventImGroupServiceSave(java.util.List,java.lang.String)",
                new Object[]{saveGroupServiceLists, groupId}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        String temp = "";
        // The list must be non-null. An empty list leaves service_name as the empty string.
        if (!saveGroupServiceLists.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, size = saveGroupServiceLists.size(); i < size; i++) {
                // Names are joined with "/" and there is no separator after the last one. For
                // example, A, B, C become "A/B/C". A null name is appended as "null".
                stringBuilder.append(saveGroupServiceLists.get(i).getName());
                if (i < size - 1) {
                    stringBuilder.append("/");
                }
            }
            temp = stringBuilder.toString();
        }
        HwaEvent hwaEvent = new HwaEvent("im_group_service_save",
                "\u4fdd\u5b58\u56e2\u961f\u7f16\u8f91\u670d\u52a1\u5217\u8868");
        Map<String, String> map = new HashMap<>();
        map.put("service_name", temp);
        map.put("group_id", groupId);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 点击团队服务
     */
    public static void onEventImGroupServiceClick(GroupServiceInfo groupServiceInfo) {
        if (RedirectProxy.redirect("onEventImGroupServiceClick(com.huawei.works.store.repository.model.GroupServiceInfo)",
                new Object[]{groupServiceInfo}, null, RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("im_group_service", "\u56e2\u961f\u670d\u52a1\u70b9\u51fb");
        Map<String, String> map = new HashMap<>();
        // Here group_id is filled from the service's own id, because this method has no group id
        // parameter.
        map.put("service_name", groupServiceInfo.getName());
        map.put("group_id", groupServiceInfo.getServiceId());
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }

    /**
     * 团队服务搜索
     */
    public static void onEventImGroupServiceSearch(ArrayList<GroupServiceInfo> searchGroupServiceLists, String keyWord, String groupId) {
        if (RedirectProxy.redirect("onEventImGroupServiceSearch(java.util.ArrayList,java.lang.String,java.lang.String)",
                new Object[]{searchGroupServiceLists, keyWord, groupId}, null,
                RedirectController.com_huawei_works_store_utils_HwaUtils$PatchRedirect).isSupport) {
            return;
        }
        HwaEvent hwaEvent = new HwaEvent("im_group_service_search",
                "\u641c\u7d22\u56e2\u961f\u670d\u52a1\u5217\u8868");
        Map<String, String> map = new HashMap<>();
        // A null or empty list gives "0", and otherwise the size as text. For example, three
        // results give "3".
        map.put("resultCount", searchGroupServiceLists != null && searchGroupServiceLists.size() > 0
                ? String.valueOf(searchGroupServiceLists.size()) : String.valueOf(0));
        // The keyword is sent as typed.
        map.put("keyword", keyWord);
        map.put("group_id", groupId);
        HwaReporter.getInstance().reportMap(hwaEvent, map);
    }
}
