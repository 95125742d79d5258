package com.huawei.it.w3m.widget.we.actionmenu;

/**
 * One entry of an action sheet: its text and style (WeActionDialog.STYLE_NORMAL or STYLE_WARNING).
 */
public class WeActionMenuItem {
    private final String text;
    private final int style;

    public WeActionMenuItem(String text, int style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public int getStyle() {
        return style;
    }
}
