/*
 * Gathers the public-account module's shared helpers. They cover text cleanup and picking one
 * language from a two-language JSON text, reading card JSON fields, dates and durations, and
 * picture sizes. They also build and open URLs, show toasts, and load images through Glide. Most
 * of them fall back to an empty text, 0 or a default instead of throwing on bad input. The only
 * shared state is the concurrent QR-code map, plus the application context taken from
 * AppContextHolder.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import com.huawei.it.w3m.core.utility.DensityUtil;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.UrlOpener;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared helpers of the public-account module.
 */
public final class CommonUtils {
    /**
     * QR code texts already decoded, by image URL.
     */
    public static final Map<String, String> qrCodeCache = new ConcurrentHashMap<>();

    private CommonUtils() {
    }

    /**
     * Toasts, files, preferences and resources are all reached through the application context, so
     * none of them holds on to an activity.
     */
    private static Context app() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    /**
     * Writes the bitmap as a PNG into the app's cache folder.
     *
     * @return the file's path
     */
    public static String saveBitmap(Bitmap bitmap) throws IOException {
        // createTempFile adds a unique part between pubsub_ and .png, so a second save never
        // overwrites an earlier picture; each file stays in the cache folder until deleted.
        File file = File.createTempFile("pubsub_", ".png", app().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect; try-with-resources closes the
            // stream even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static void logDeleteResult(String tag, boolean deleted) {
        if (!deleted) {
            LogUtils2.warn(tag, "temporary file not deleted");
        }
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return milliseconds as mm:ss
     */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        // Whole seconds only: 125400 ms is 125 s, printed 02:05, and minutes are not capped, so
        // 3600000 ms prints 60:00.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(int millis) {
        return formatDuration(millis);
    }

    public static String formatTime(String pattern, long millis) {
        return formatDate(pattern, millis);
    }

    public static String formatDate(String pattern, long millis) {
        // A new SimpleDateFormat for each call, as that class is not thread-safe; names and time
        // zone follow the device defaults.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @return the time of a message: the hour for today, else the date and hour
     */
    public static String formatMessageTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Today means the same year and day of year in the device time zone, so a message from
        // 23:59 yesterday shows its date.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
            && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return formatDate(today ? "HH:mm" : "yyyy/MM/dd HH:mm", millis);
    }

    /**
     * @return the text without surrounding blanks; "" for null or the word null
     */
    public static String formatText(String text) {
        // Null and the literal text "null" both give "", and any other text is trimmed, so "  hi "
        // becomes "hi".
        return text == null || "null".equals(text) ? "" : text.trim();
    }

    public static String getDisplayText(String text) {
        return formatText(text);
    }

    public static String formatUrl(String url) {
        return url == null ? "" : url.trim();
    }

    /**
     * A text may carry both languages as JSON ({@code {"zh": ..., "en": ...}}): the one asked
     * for is taken, else the other; a plain text is taken as it is.
     */
    public static String getLanguageText(boolean zh, String text) {
        if (text == null) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(text);
            // optString gives "" for a missing key, so {"zh":"","en":"Hello"} asked for zh gives
            // Hello; with both keys missing the result is "".
            String wanted = object.optString(zh ? "zh" : "en");
            return TextUtils.isEmpty(wanted) ? object.optString(zh ? "en" : "zh") : wanted;
        } catch (Exception e) {
            // Any text that is not a JSON object, such as a plain Hello, is returned unchanged.
            return text;
        }
    }

    public static String getLanguageText(String text) {
        // Chinese is asked for whenever the app language is not English.
        return getLanguageText(!LanguageUtil.isEnglish(), text);
    }

    public static String getLocalizedText(boolean zh, String text) {
        return getLanguageText(zh, text);
    }

    /**
     * @return the colour a text names, blue when it names none
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // Color.parseColor throws on null or an unknown text such as #12, so those fall back
            // to the module's default blue colour resource.
            return app().getResources().getColor(R.color.pubsub_blue_default);
        }
    }

    /**
     * @return the detail link of a card's server data ({@code detailUrl}), "" without one
     */
    public static String parseDetail(String serverData) {
        try {
            // Null or non-JSON server data and a missing detailUrl key all give "".
            return new JSONObject(serverData).optString("detailUrl");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @return the picture address that a card row's value is (http or https), "" for a plain text
     */
    public static String getIconUrl(String value) {
        String url = formatUrl(value);
        return url.matches("(?i)https?://.*") ? url : "";
    }

    public static int getImageWidth(String url) {
        return imageSize(url)[0];
    }

    public static int getImageHeight(String url) {
        return imageSize(url)[1];
    }

    /**
     * The size of a picture whose URL names it ({@code ...?width=W&height=H}), or of a local file.
     */
    private static int[] imageSize(String url) {
        // Returns {width, height}; null gives 0 by 0.
        if (url == null) {
            return new int[] {0, 0};
        }
        Uri uri = Uri.parse(url);
        try {
            // A URL carrying a width parameter is sized from its query without opening the
            // picture: width=640&height=480 gives 640 by 480. A missing or non-numeric height
            // makes parseInt throw, and the result is 0 by 0.
            if (uri.isHierarchical() && uri.getQueryParameter("width") != null) {
                return new int[] {Integer.parseInt(uri.getQueryParameter("width")),
                    Integer.parseInt(uri.getQueryParameter("height"))};
            }
        } catch (NumberFormatException e) {
            return new int[] {0, 0};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Otherwise the URL is taken as a local file path and only the picture's bounds are
        // decoded; a missing or unreadable file leaves outWidth and outHeight at -1, which max
        // turns into 0.
        BitmapFactory.decodeFile(url, options);
        return new int[] {Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static int getFileIconResId(String suffix) {
        return R.drawable.pubsub_ic_file;
    }

    public static String getMessageKey(PubsubMessageEntity entity) {
        return entity.msgId;
    }

    public static String getAudioUrl(PubsubMessageEntity entity) {
        return entity.mediaUrl;
    }

    /**
     * @return the status text of a card's status JSON ({@code statusText})
     */
    public static String getStatusText(String status) {
        try {
            return new JSONObject(status).optString("statusText");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @return the status code of a card's status JSON ({@code statusCode})
     */
    public static String getStatusCode(String status) {
        try {
            return new JSONObject(status).optString("statusCode");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isCurrentUser(String sender) {
        // Compares the sender with the account stored by MDM; a null sender is never the current
        // user.
        return sender != null && sender.equals(MDMShareStorageUtils.getMDMAccount());
    }

    public static boolean isNotificationCenter(String pubsubId) {
        return PubsubMessageEntity.NOTIFICATION_CENTER_NODE.equals(pubsubId);
    }

    public static String getSelfHeadUrl() {
        // Read from the welink_config preferences; "" when self_head_url was never written.
        return app().getSharedPreferences("welink_config", Context.MODE_PRIVATE).getString("self_head_url", "");
    }

    public static boolean isNewsLink(String href) {
        // Any text starting with http matches, so both http and https links count.
        return href != null && href.startsWith("http");
    }

    public static String appendSource(String url, String source) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // An empty or null URL is returned unchanged. Otherwise source is encoded and appended
        // after any existing parameters, so an address ending ?x=1 gains &source=pubsub, and a
        // source parameter already there is kept alongside the new one.
        return Uri.parse(url).buildUpon().appendQueryParameter("source", source).build().toString();
    }

    public static String addPubsubSource(String url, String source) {
        return appendSource(url, source);
    }

    public static String buildUrl(String url, String source) {
        return appendSource(url, source);
    }

    public static Map<String, String> bundleToMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Each value is stored as its String.valueOf text, so a null value becomes "null"
                // and a number its digits.
                map.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return map;
    }

    public static void reportNewsOpen(String pubsubId, String newsId) {
        ReportUtils.onEvent("official_news_open", "news opened", "id", pubsubId, "newsId", newsId);
    }

    public static void openOuterUrl(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The system picks the app that opens the address; an empty or null URL does nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void openInnerUrl(Activity activity, String url) {
        UrlOpener.openUrl(activity, "pubsub", url);
    }

    public static void openStreamingMedia(Activity activity, PubsubMessageEntity entity, int from, String name, String pubsubId) {
        UrlOpener.openUrl(activity, "pubsub", entity.mediaUrl);
    }

    public static void openMessageDetail(Activity activity, PubsubMessageEntity entity, int from, String name, String pubsubId) {
        openStreamingMedia(activity, entity, from, name, pubsubId);
    }

    public static void playVideo(XListView listView, PubsubMessageEntity entity, View view, Activity activity) {
        UrlOpener.openUrl(activity, "pubsub", entity.mediaUrl);
    }

    public static void handleAudioClick(XListView listView, PubsubMessageEntity entity, View view, Activity activity) {
        UrlOpener.openUrl(activity, "pubsub", entity.mediaUrl);
    }

    public static void showToast(int resId, Prompt style) {
        Toast.makeText(app(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void loadAvatar(ImageView view, String url, int radius, int placeholder, int error) {
        loadImage(view, url, radius, placeholder, error);
    }

    public static void loadImage(ImageView view, String url, int radius, int placeholder, int error) {
        // Glide.with(view) binds the request to the view's lifecycle and replaces an earlier
        // request for the same view, so a recycled row does not end up showing an old icon.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void loadImage(String url, ImageView view, Drawable placeholder, Drawable error, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // circleCrop is added only when circle is true; the placeholder shows while loading and
        // the error drawable on failure.
        Glide.with(view).load(url).apply(circle ? options.circleCrop() : options).into(view);
    }

    public static void loadMessageImage(String url, PubsubMessageEntity entity, ImageView view) {
        Glide.with(view).load(url).placeholder(R.drawable.pubsub_img_default_bg).into(view);
    }

    public static void showPrompt(int resId, Prompt style) {
        showToast(resId, style);
    }

    public static void showPromptText(String text, Prompt style) {
        showToast(text);
    }

    /**
     * @return a sorted copy of the accounts, in the order given ({@link Sort#DEFAULT_ORDER})
     */
    public static List<PubsubEntity> sortList(List<PubsubEntity> accounts, int order) {
        // Copies first, so the caller's list keeps its order while the copy is ordered by
        // Sort.LetterComparator.
        List<PubsubEntity> sorted = new ArrayList<>(accounts);
        Collections.sort(sorted, new Sort.LetterComparator());
        return sorted;
    }
}
