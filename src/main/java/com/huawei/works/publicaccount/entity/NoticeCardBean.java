package com.huawei.works.publicaccount.entity;

import java.util.List;

/**
 * The JSON body of a function card message: title and key/value rows.
 */
public class NoticeCardBean {
    private String title;
    public List<Content> contentList;

    public String getTitle() {
        return title;
    }

    /**
     * One key/value row of the card.
     */
    public static class Content {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
