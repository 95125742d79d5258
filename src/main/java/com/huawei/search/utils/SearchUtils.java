package com.huawei.search.utils;

import android.util.TypedValue;
import android.widget.TextView;

import com.huawei.welink.core.api.ChatMessageDispatcher;

/**
 * Helpers of the search pages.
 */
public final class SearchUtils {
    private SearchUtils() {
    }

    /**
     * Sizes a title to the app's font setting.
     */
    public static void adaptTextView(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            ChatMessageDispatcher.getInstance().getTextSizeConfig().titleSize);
    }
}
