package com.huawei.works.videolive.common.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page of the live page's tabs, with its tab title.
 */
public abstract class BaseView extends FrameLayout {
    public BaseView(Context context) {
        super(context);
    }

    public abstract String getTitle();
}
