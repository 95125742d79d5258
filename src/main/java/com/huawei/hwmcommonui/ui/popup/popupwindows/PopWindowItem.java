package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class PopWindowItem {
    public int getId() {
        return 0;
    }
}
