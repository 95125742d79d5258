package com.huawei.preconfui.view.popup.popupwindows;

/**
 * Hears which entry of a bottom sheet was chosen: the entry view's id and its position.
 */
public interface BottomSheetListener {
    void onItemClick(int id, int pos);
}
