package com.huawei.it.w3m.widget.we.actionmenu;

/**
 * An entry of the top-right add menu: its name, the address it opens and the app it belongs to.
 */
public class MenuItem {
    public String name;
    public String url;
    public String appId;
}
