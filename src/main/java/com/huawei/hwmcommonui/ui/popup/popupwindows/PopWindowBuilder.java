package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class PopWindowBuilder {
    public PopWindowBuilder() {
    }
    public PopWindowBuilder(android.app.Activity p0) {
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setDismissOnClick(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setFocusable(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setHeight(int p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setItemCallback(com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setItems(java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setOutsideTouchable(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setShowCancel(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setShowTitle(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setTitle(java.lang.String p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setWidth(int p0) {
        return this;
    }
    public void showAtLocation(android.view.View p0, int p1, int p2, int p3) {
    }
}
