package com.huawei.welink.core.adapter.bean;

/**
 * What a module asks the app to share: a title, a text and an address.
 */
public class CoreShareData {
    private final String title;
    private final String content;
    private final String url;

    public CoreShareData(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
