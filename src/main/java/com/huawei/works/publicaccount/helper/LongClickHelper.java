/*
 * Builds the long-press menu of a message and opens news articles. createMenuDialog pauses playing
 * audio, picks the text to copy through copyText, and shows a one-item dialog whose tap puts that
 * text on the clipboard. startNewsDetailsActivity opens the article's href through UrlOpener.
 */
package com.huawei.works.publicaccount.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.UrlOpener;

/**
 * The long-press menu of a message, and the page of a news article.
 */
public final class LongClickHelper {
    private LongClickHelper() {
    }

    /**
     * Offers to copy the message's text (its link for media and news) to the clipboard. A playing
     * audio is paused first.
     */
    public static void createMenuDialog(Activity activity, String type, PubsubMessageEntity entity, int position, AudioPlayer player) {
        // playOrPause toggles the player, so it is called only while isPlaying is true.
        if (player != null && player.isPlaying()) {
            player.playOrPause();
        }
        // The text is chosen once, before the dialog shows, so the copy holds the message as it
        // was when it was pressed.
        String text = copyText(type, entity, position);
        new AlertDialog.Builder(activity)
            .setItems(new CharSequence[] {activity.getString(R.string.pubsub_copy)}, (dialog, which) -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            })
            .show();
    }

    private static String copyText(String type, PubsubMessageEntity entity, int position) {
        // For news types the position picks the article whose link is copied; e.g. position 1 of a
        // two-article message copies the second href, while a position out of range falls through
        // to the text.
        if (("news".equals(type) || "single_news".equals(type)) && entity.newsList != null
            && position >= 0 && position < entity.newsList.size()) {
            return entity.newsList.get(position).href;
        }
        // Video and audio copy the media URL; every other type, image and file included, copies
        // the text field.
        if ("video".equals(type) || "audio".equals(type)) {
            return entity.mediaUrl;
        }
        return entity.text;
    }

    public static void startNewsDetailsActivity(Activity activity, PubsubMessageEntity entity, PubsubMessageEntity.News news, int from) {
        // Only the article's href decides what opens.
        UrlOpener.openUrl(activity, "pubsub", news.href);
    }
}
