package com.huawei.works.videolive.entity;

/**
 * A comment for the danmaku: its sender, its content and the text shown.
 */
public class BarrageItem {
    public final String name;
    public final String content;
    public final String showText;

    public BarrageItem(String name, String content, String showText) {
        this.name = name;
        this.content = content;
        this.showText = showText;
    }
}
