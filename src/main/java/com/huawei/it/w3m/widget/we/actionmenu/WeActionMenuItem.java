package com.huawei.it.w3m.widget.we.actionmenu;

/**
 * One entry of an action menu or sheet: its text, style (plain, edit, delete/warning), icon and the caller's tag.
 */
public class WeActionMenuItem {
    public final String text;
    public final int style;
    public final int icon;
    public final Object tag;

    public WeActionMenuItem(String text, int style) {
        this(text, style, 0, null);
    }

    public WeActionMenuItem(String text, int style, int icon, Object tag) {
        this.text = text;
        this.style = style;
        this.icon = icon;
        this.tag = tag;
    }
}
