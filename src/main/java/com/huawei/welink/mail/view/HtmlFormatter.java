package com.huawei.welink.mail.view;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Makes a mail body's HTML well formed, as the editor takes it.
 */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static String format(String html) {
        if (html == null) {
            return "";
        }
        Document document = Jsoup.parse(html);
        document.outputSettings().prettyPrint(false);
        return document.body().html();
    }
}
