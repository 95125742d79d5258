/*
 * Fetches OneBox user data over HTTP and converts dp to pixels. The user-detail and icon calls
 * build a path from the URI-encoded user id and pass it to get, which prefixes the base address
 * from the "ONEBOX_SERVER" setting and downloads the reply on a new thread.
 */
package com.huawei.it.hwbox.common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.huawei.it.hwbox.service.callback.HWBoxICallback;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.it.w3m.core.utility.DensityUtil;
import unnamed.HWBoxCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * OneBox helpers: a user's detail and contact icon from the OneBox server (setting "ONEBOX_SERVER"), dp to px.
 */
public final class HWBoxSplit2PublicTools {
    private HWBoxSplit2PublicTools() {
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /**
     * Asks for a user's detail; the callback gets it on the main thread.
     */
    public static void getUserDetail(Context context, String userId, HWBoxICallback callback) {
        get(context, "/api/v2/users/" + Uri.encode(userId), new HWBoxSplit2PublicTools$13(context, callback));
    }

    /**
     * Loads a user's contact icon into the view.
     */
    public static void loadContactIcon(Context context, String userId, ImageView iconView) {
        get(context, "/api/v2/users/" + Uri.encode(userId) + "/icon",
                new HWBoxSplit2PublicTools$14(iconView.getContext(), iconView, context));
    }

    /**
     * Reads the server address on the calling thread, then makes the request on a fresh thread;
     * path must start with "/", so user "a b" gives "/api/v2/users/a%20b".
     */
    private static void get(Context context, String path, HWBoxCallback callback) {
        String server = ConfigUtils.getString(context, "ONEBOX_SERVER");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // The whole body is read into memory and decoded as UTF-8, and success runs on
                    // this worker thread.
                    callback.success(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                // HttpURLConnection's getInputStream throws IOException for error statuses such as
                // 404, so those replies also reach failure.
                callback.failure(e);
            }
        }).start();
    }
}
