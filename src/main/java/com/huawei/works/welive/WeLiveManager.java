package com.huawei.works.welive;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.it.w3m.core.log.LogTool;

import unnamed.FileUtils;

/**
 * Plays a local video or audio file in the media player.
 */
public final class WeLiveManager {
    private WeLiveManager() {
    }

    public static void doPlay(Context context, String path) {
        play(context, path, "video/*", null);
    }

    /**
     * url and cover are the online source and picture of the audio, for audio that is not local; name is the
     * player's title.
     */
    public static void doAudioPlay(Context context, String path, String url, String cover, String name,
            String fileName) {
        play(context, path != null ? path : url, "audio/*", name != null ? name : fileName);
    }

    private static void play(Context context, String path, String type, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path.contains("://") ? Uri.parse(path) : FileUtils.getShareUri(context, path), type);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.error("WeLiveManager", "no player for " + path, e);
        }
    }
}
