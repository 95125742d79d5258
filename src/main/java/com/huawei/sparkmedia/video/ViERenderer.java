package com.huawei.sparkmedia.video;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Stand-in for the media engine's renderer factory: a plain surface that the engine would draw into.
 */
public final class ViERenderer {
    private ViERenderer() {
    }

    public static SurfaceView createRenderer(Context context, boolean useOpenGl) {
        SurfaceView view = new SurfaceView(context);
        view.setTag(useOpenGl ? "gl" : "surface");
        return view;
    }
}
