/*
 * Parses an HTML string into styled text in legacy mode; a null input is parsed as empty text.
 */
package com.huawei.works.publicaccount.common.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * Texts with HTML marks shown styled.
 */
public final class RichTextUtils {
    private RichTextUtils() {
    }

    public static Spanned parse(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
