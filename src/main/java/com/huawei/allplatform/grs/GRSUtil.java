package com.huawei.allplatform.grs;

import android.content.Context;

/**
 * The route service (GRS): where the media SDK finds its servers. Keeps the context its route files are read with.
 */
public final class GRSUtil {
    private static final GRSUtil INSTANCE = new GRSUtil();

    private Context context;

    public static GRSUtil getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
