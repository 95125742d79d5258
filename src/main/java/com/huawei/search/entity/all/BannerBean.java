package com.huawei.search.entity.all;

import java.util.List;

/**
 * A banner of apps among the search results: its title, the page of all its apps, the app names
 * it shows and the keyword that found it.
 */
public class BannerBean {
    private final String title;
    private final String docUrl;
    private final String keyword;
    private final List<String> iconList;

    public BannerBean(String title, String docUrl, String keyword, List<String> iconList) {
        this.title = title;
        this.docUrl = docUrl;
        this.keyword = keyword;
        this.iconList = iconList;
    }

    public String getTitle() {
        return title;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<String> getIconList() {
        return iconList;
    }
}
