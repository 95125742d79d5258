/*
 * Turns UI analytics calls into UtilSpecialParam records and hands each one to the
 * ConfBaseInfoManager singleton. Every record carries the UI event id. arg1 names the kind of
 * event (user click, page appear or page disappear), arg2 holds the page name or event code, and
 * args is a JSON object sent as text. Each public method first asks RedirectProxy.redirect and
 * returns without submitting anything when the result reports isSupport.
 */
package com.huawei.cloudlink.tup.ut;

import com.huawei.hwmfoundation.constant.UTConstants;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ConfBaseInfoManager;

public class UTCommon {

    /**
     * Builds the click record inline instead of going through commitEvent, so the caller chooses
     * arg3 (device) and the JSON args. args must not be null, because toString is called on it.
     */
    public static void commitCtrlEvent(String arg2, String device, JSONObject args) {
        if (RedirectProxy.redirect("commitCtrlEvent(java.lang.String,java.lang.String,org.json.JSONObject)",
                new Object[]{arg2, device, args}, null,
                RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport) {
            return;
        }
        UtilSpecialParam eventParam = new UtilSpecialParam();
        eventParam.setEventId(UTConstants.EventIdEnum.UI.getEventId());
        eventParam.setArg1(UT_EVENT_COMMON_CTRL_EVENT);
        eventParam.setArg2(arg2);
        eventParam.setArg3(device);
        eventParam.setArgs(args.toString());
        ConfBaseInfoManager.getInstance().commitEvent(eventParam);
    }

    public static void commitPageDisappear(String pageName) {
        if (RedirectProxy.redirect("commitPageDisappear(java.lang.String)", new Object[]{pageName}, null,
                RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport) {
            return;
        }
        // Page events carry no extra data, so an empty JSONObject is sent and args becomes "{}".
        commitEvent(UT_EVENT_COMMON_PAGE_DISAPPEAR, pageName, "", new JSONObject());
    }

    public static void commitPageAppear(String pageName) {
        if (RedirectProxy.redirect("commitPageAppear(java.lang.String)", new Object[]{pageName}, null,
                RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport) {
            return;
        }
        commitEvent(UT_EVENT_COMMON_PAGE_APPEAR, pageName, "", new JSONObject());
    }

    public static void commitCtrlEvent(String eventCode, Map<String, String> param) {
        if (RedirectProxy.redirect("commitCtrlEvent(java.lang.String,java.util.Map)", new Object[]{eventCode, param},
                null, RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport) {
            return;
        }
        // Map entries become JSON fields. For example, a map holding from=menu gives args
        // {"from":"menu"}, with arg1 set to the click constant and arg2 set to eventCode.
        commitEvent(UT_EVENT_COMMON_CTRL_EVENT, eventCode, "", new JSONObject(param));
    }

    public static void commitCtrlEvent(String eventCode) {
        if (RedirectProxy.redirect("commitCtrlEvent(java.lang.String)", new Object[]{eventCode}, null,
                RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport) {
            return;
        }
        commitEvent(UT_EVENT_COMMON_CTRL_EVENT, eventCode, "", new JSONObject());
    }

    /**
     * All three commitCtrlEvent overloads share this one arg1 value; the event code itself travels
     * in arg2.
     */
    private static final String UT_EVENT_COMMON_CTRL_EVENT = "ut_event_common_user_click";
    private static final String UT_EVENT_COMMON_PAGE_APPEAR = "ut_event_common_page_appear";
    private static final String UT_EVENT_COMMON_PAGE_DISAPPEAR = "ut_event_common_page_disappear";

    /**
     * Builds a UI event with the given args and hands it to ConfBaseInfoManager.
     */
    private static void commitEvent(String arg1, String arg2, String arg3, JSONObject args) {
        UtilSpecialParam eventParam = new UtilSpecialParam();
        eventParam.setEventId(UTConstants.EventIdEnum.UI.getEventId());
        eventParam.setArg1(arg1);
        eventParam.setArg2(arg2);
        eventParam.setArg3(arg3);
        eventParam.setArgs(args.toString());
        // The call happens on the caller's thread; what becomes of the record after that is up to
        // ConfBaseInfoManager.
        ConfBaseInfoManager.getInstance().commitEvent(eventParam);
    }

    public UTCommon() {
        boolean isSupport = RedirectProxy.redirect("UTCommon()", new Object[0], this,
                RedirectController.com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect).isSupport;
    }
}
