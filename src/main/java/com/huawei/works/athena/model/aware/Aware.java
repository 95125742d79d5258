package com.huawei.works.athena.model.aware;

/**
 * A knowledge card of an answer: the page it shows, its height (dp, 0 for the default) and its root.
 */
public class Aware {
    public String url;

    public int height;

    public String rootId;

    public String getUrl() {
        return url;
    }
}
