package com.huawei.works.videolive.common.entity;

/**
 * A comment of a live: sender, content and type (1: shown as it is).
 */
public class MessageBean {
    public String name;
    public String content;
    public int type;
    public String showContent;

    public String getName() { return name; }
    public String getContent() { return content; }
    public int getType() { return type; }
    public String getShowContent() { return showContent; }
    public void setShowContent(String showContent) { this.showContent = showContent; }
}
