package com.huawei.preconfui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.preconfui.service.UrlRouter;

/**
 * Start of the pre-meeting module: registers method://welink.cloudconference/scanQrCode, which opens the pairing page
 * of the scanned code.
 */
public final class PreconfModule {
    private PreconfModule() {
    }

    public static void init(Context context) {
        UrlRouter.registerMethod("welink.cloudconference", "scanQrCode", (ctx, uri) -> {
            String code = uri.getQueryParameter("code");
            if (TextUtils.isEmpty(code)) {
                return false;
            }
            UrlRouter.openUrl(ctx, "ui://welink.cloudconference/PairConfActivity?code=" + Uri.encode(code));
            return true;
        });
    }
}
