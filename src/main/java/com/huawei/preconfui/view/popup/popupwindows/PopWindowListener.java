package com.huawei.preconfui.view.popup.popupwindows;

/**
 * Hears which item of a popup list was chosen.
 */
public interface PopWindowListener {
    void onItemClick(PopWindowItem item, int position);
}
