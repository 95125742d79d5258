package com.huawei.works.publicaccount.common;

import android.os.Environment;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Constants of the public-account module.
 */
public final class Constants {
    /** where message documents are downloaded to */
    public static final String DOWNLOAD_DIR = AppContextHolder.getInstance().getApplicationContext()
        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/pubsub/";

    /** the colour of links in message texts */
    public static final int LINK_COLOR = 0xFF0D94FF;

    public static final int linkColor = LINK_COLOR;

    private Constants() {
    }
}
