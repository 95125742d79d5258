package com.huawei.hwmcommonui.ui.popup.popupwindows;


/**
 * One entry of a meeting popup list: the same as preconfui's popup entry (text, colour, icon, id).
 */
public class PopWindowItem extends com.huawei.preconfui.view.popup.popupwindows.PopWindowItem {
    public PopWindowItem(android.content.Context p0, java.lang.String p1) {
        super(p0, p1);
    }
    public PopWindowItem(android.content.Context p0, int p1) {
        super(p0, p1);
    }
}
