/*
 * A plain ViewPager subclass that adds nothing but the constructor used for layout inflation.
 */
package com.huawei.hwespace.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the IM screens.
 */
public class ChatViewPager extends ViewPager {
    public ChatViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
