/*
 * Turns app links in a message text into clickable spans that open the link through UrlOpener, and
 * reports whether any link was found.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

import com.huawei.works.publicaccount.ui.UrlOpener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the app links in a message text ({@code h5://...}, {@code ui://...}) tappable.
 */
public final class LinkUtils {
    private static final Pattern APP_LINK = Pattern.compile("(h5|ui)://[^\\s\\u3000\\uff0c\\u3002]+");

    private LinkUtils() {
    }

    /**
     * @return whether the text held an app link
     */
    public static boolean applyLinks(Activity activity, CharSequence text, SpannableStringBuilder builder) {
        Matcher matcher = APP_LINK.matcher(text);
        boolean found = false;
        while (matcher.find()) {
            final String url = matcher.group();
            // The spans use the match offsets in text, so builder must hold that same text at the
            // same positions.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each span keeps its own url, which it opens with the source "pubsub" when
                    // tapped.
                    UrlOpener.openUrl(activity, "pubsub", url);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            found = true;
        }
        return found;
    }
}
