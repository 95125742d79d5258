package com.huawei.cloudservice.mediaserviceui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The network signal icon of the meeting bar.
 */
public class SignalView extends ImageView {
    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
