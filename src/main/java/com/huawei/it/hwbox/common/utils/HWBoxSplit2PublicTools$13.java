/*
 * Adapts the HWBoxCallback interface to an HWBoxICallback held by this object. A failure is logged
 * and passed on at once as a ClientException. A success hands the response string to
 * HWBoxSplit2PublicTools$13$1, which is posted to the main looper of the given context, so the
 * JSON parsing and the callback both run on the main thread.
 */
package com.huawei.it.hwbox.common.utils;

import android.content.Context;
import android.os.Handler;

import com.huawei.it.hwbox.service.callback.HWBoxICallback;
import com.huawei.okhttputils.utils.HWBoxLogger;
import com.huawei.sharedrive.sdk.android.exception.ClientException;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.HWBoxCallback;

public class HWBoxSplit2PublicTools$13 implements HWBoxCallback {
    final Context context;
    final HWBoxICallback callback;

    HWBoxSplit2PublicTools$13(Context context, HWBoxICallback callback) {
        this.context = context;
        this.callback = callback;
        RedirectProxy.redirect("HWBoxSplit2PublicTools$13(android.content.Context,com.huawei.it.hwbox.service.callback.HWBoxICallback)", new Object[]{context, callback}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$PatchRedirect);
    }

    @Override
    public void failure(Exception e) {
        if (RedirectProxy.redirect("failure(java.lang.Exception)", new Object[]{e}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$PatchRedirect).isSupport) {
            return;
        }

        HWBoxLogger.error(e.getMessage());
        // The original exception is reduced to its toString text inside a new ClientException, so
        // its own type and stack trace are not passed on.
        this.callback.onFail(new ClientException(e.toString()));
    }

    @Override
    public void success(Object response) {
        if (RedirectProxy.redirect("success(java.lang.Object)", new Object[]{response}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$PatchRedirect).isSupport) {
            return;
        }

        // The response is cast to String, so any other non-null type throws ClassCastException
        // here.
        this.success((String) response);
    }

    public void success(String result) {
        if (RedirectProxy.redirect("success(java.lang.String)", new Object[]{result}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$PatchRedirect).isSupport) {
            return;
        }

        // A new Handler on the context's main looper is built for each response; the posted
        // runnable runs after this method returns.
        Handler handler = new Handler(this.context.getMainLooper());
        handler.post(new HWBoxSplit2PublicTools$13$1(this, result));
    }
}
