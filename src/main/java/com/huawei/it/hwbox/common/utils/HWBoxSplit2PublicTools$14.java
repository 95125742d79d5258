/*
 * Receives the contact-icon lookup result and, on success, posts HWBoxSplit2PublicTools$14$1 to
 * the main looper of iconContext, which parses the response and loads the avatar into iconView. A
 * failure is only logged, so iconView keeps whatever it showed before.
 */
package com.huawei.it.hwbox.common.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.huawei.okhttputils.utils.HWBoxLogger;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.HWBoxCallback;

public class HWBoxSplit2PublicTools$14 implements HWBoxCallback {
    /**
     * iconContext provides the main looper and the avatar request's context, while context is used
     * only for the dp-to-pixel conversion.
     */
    final Context iconContext;
    final ImageView iconView;
    final Context context;

    HWBoxSplit2PublicTools$14(Context iconContext, ImageView iconView, Context context) {
        this.iconContext = iconContext;
        this.iconView = iconView;
        this.context = context;
        RedirectProxy.redirect("HWBoxSplit2PublicTools$14(android.content.Context,android.widget.ImageView,android.content.Context)", new Object[]{iconContext, iconView, context}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$PatchRedirect);
    }

    @Override
    public void failure(Exception e) {
        if (RedirectProxy.redirect("failure(java.lang.Exception)", new Object[]{e}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$PatchRedirect).isSupport) {
            return;
        }

        // No callback is notified and the view is not changed; logging is the only effect.
        HWBoxLogger.error("get contact icon failed, exception: " + e.getMessage());
    }

    @Override
    public void success(Object response) {
        if (RedirectProxy.redirect("success(java.lang.Object)", new Object[]{response}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$PatchRedirect).isSupport) {
            return;
        }

        // The response is cast to String, so any other non-null type throws ClassCastException
        // here.
        this.success((String) response);
    }

    public void success(String result) {
        if (RedirectProxy.redirect("success(java.lang.String)", new Object[]{result}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$PatchRedirect).isSupport) {
            return;
        }
        try {
            // If building the Handler or posting throws, for example a NullPointerException from a
            // null iconContext, the exception is caught and both the raw result and the message
            // are logged instead.
            Handler scHandler = new Handler(this.iconContext.getMainLooper());
            scHandler.post(new HWBoxSplit2PublicTools$14$1(this, result));
        } catch (Exception e) {
            HWBoxLogger.error("get contact icon failed, result: " + result);
            HWBoxLogger.error("get contact icon failed, result: " + e.getMessage());
        }

    }
}
