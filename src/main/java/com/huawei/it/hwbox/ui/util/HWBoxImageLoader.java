/*
 * Shows an avatar in an ImageView, taking it from the shared memory cache when present and
 * otherwise downloading it on a new thread while the placeholder shows. VIEW_KEYS records the
 * latest key asked for each view, so a slow download that finishes after the view was given
 * another avatar is cached but not shown. Results are applied on the main looper, and each shown
 * bitmap gets the request's corner radius.
 */
package com.huawei.it.hwbox.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.huawei.it.hwbox.common.utils.HWBoxImageMemoryCache;
import com.huawei.okhttputils.utils.HWBoxLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads avatars into views: from the memory cache, else downloaded in the background, with rounded corners.
 */
public final class HWBoxImageLoader {
    /**
     * Weak keys let an entry go once its view is garbage-collected.
     */
    private static final Map<Object, String> VIEW_KEYS = new WeakHashMap<>();

    private HWBoxImageLoader() {
    }

    public static void load(HWBoxAvatarRequest request) {
        HWBoxImageMemoryCache cache = HWBoxImageMemoryCache.getInstence(request.context);
        // Including photoLastUpdate makes a changed photo miss the cache: url "u" with version "5"
        // gives key "u#5", and a null version gives "u#null".
        String key = request.url + "#" + request.photoLastUpdate;
        VIEW_KEYS.put(request.imageView, key);
        Bitmap cached = cache.getBitmapFromCache(key);
        if (cached != null) {
            show(request, cached);
            return;
        }
        request.imageView.setImageDrawable(request.placeholder);
        Handler mainHandler = new Handler(request.context.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = download(request.url);
            mainHandler.post(() -> {
                // Compares with the view's latest key, so only the newest request for a view
                // changes what it shows.
                boolean current = key.equals(VIEW_KEYS.get(request.imageView));
                if (bitmap == null) {
                    if (current) {
                        request.imageView.setImageDrawable(request.errorImage);
                    }
                    return;
                }
                cache.addBitmapToCache(key, bitmap);
                if (current) {
                    show(request, bitmap);
                }
            });
        }).start();
    }

    private static void show(HWBoxAvatarRequest request, Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(request.context.getResources(), bitmap);
        drawable.setCornerRadius(request.radius);
        request.imageView.setImageDrawable(drawable);
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, which load treats like a
                // failed download.
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            HWBoxLogger.error("load avatar failed: " + e.getMessage());
            return null;
        }
    }
}
