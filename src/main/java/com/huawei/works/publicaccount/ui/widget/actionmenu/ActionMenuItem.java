package com.huawei.works.publicaccount.ui.widget.actionmenu;

/**
 * One entry of an action menu: its title and text style.
 */
public class ActionMenuItem {
    public static final int DEFAULT_STYLE = 0;

    public String title;
    public int style;

    public ActionMenuItem(String title, int style) {
        this.title = title;
        this.style = style;
    }
}
