/*
 * Static bridge that forwards mail-module calls to one CommonHelper installed through
 * setCommonHelper. Every method first asks RedirectProxy whether a hotfix patch handles the call
 * and returns early if so. Otherwise it reads the shared static helper into a local and delegates
 * only when one is set, so calls made before registration do nothing and onAbort yields false.
 */
package com.huawei.works.mail.log;

import com.huawei.it.w3m.core.mdm.chipmdm.bean.WeChipMDMUserStatusBean;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.common.MailApiCallback;

import java.util.List;

public class CommonBridge {
    /**
     * Shared by all methods. It stays null until setCommonHelper runs, and setting it to null
     * later makes the forwarding methods no-ops again.
     */
    private static CommonHelper helper;

    public static void getEmailByUid(List<WeChipMDMUserStatusBean> list, MailApiCallback callback) {
        // A hotfix patch may take over the call
        if (RedirectProxy.redirect("getEmailByUid(java.util.List,com.huawei.works.mail.common.MailApiCallback)", new Object[]{list, callback}, null, RedirectController.com_huawei_works_mail_log_CommonBridge$PatchRedirect).isSupport) {
            return;
        }
        // Copying the field to a local means the null check and the call use the same reference,
        // even if setCommonHelper replaces it in between.
        CommonHelper commonHelper = helper;
        if (commonHelper != null) {
            commonHelper.getEmailByUid(list, callback);
        }
    }

    public static void getUserID(boolean flag, String value) {
        // The flag is boxed because the patch call takes its arguments as an Object array.
        if (RedirectProxy.redirect("getUserID(boolean,java.lang.String)", new Object[]{new Boolean(flag), value}, null, RedirectController.com_huawei_works_mail_log_CommonBridge$PatchRedirect).isSupport) {
            return;
        }
        CommonHelper commonHelper = helper;
        if (commonHelper != null) {
            commonHelper.getUserID(flag, value);
        }
    }

    public static boolean onAbort() {
        // Unlike the void methods, the patch result is kept here, because a patched onAbort
        // supplies the boolean return value.
        RedirectProxy.Result result = RedirectProxy.redirect("onAbort()", new Object[0], null, RedirectController.com_huawei_works_mail_log_CommonBridge$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        CommonHelper commonHelper = helper;
        if (commonHelper != null) {
            return commonHelper.onAbort();
        }
        return false;
    }

    public static void onSqliteException(String message) {
        if (RedirectProxy.redirect("onSqliteException(java.lang.String)", new Object[]{message}, null, RedirectController.com_huawei_works_mail_log_CommonBridge$PatchRedirect).isSupport) {
            return;
        }
        CommonHelper commonHelper = helper;
        if (commonHelper != null) {
            commonHelper.onSqliteException(message);
        }
    }

    public static void setCommonHelper(CommonHelper commonHelper) {
        if (RedirectProxy.redirect("setCommonHelper(com.huawei.works.mail.log.CommonHelper)", new Object[]{commonHelper}, null, RedirectController.com_huawei_works_mail_log_CommonBridge$PatchRedirect).isSupport) {
            return;
        }
        // Replaces any earlier helper, and every later call goes to this one.
        helper = commonHelper;
    }
}
