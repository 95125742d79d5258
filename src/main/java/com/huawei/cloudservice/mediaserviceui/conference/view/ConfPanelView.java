package com.huawei.cloudservice.mediaserviceui.conference.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A panel shown over the meeting's video.
 */
public class ConfPanelView extends FrameLayout {
    public ConfPanelView(Context context) {
        super(context);
    }
}
