package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class SetItems {
    public com.huawei.hwmcommonui.ui.popup.popupwindows.SetItems setItemCallback(com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.SetItems setOutsideTouchable(boolean p0) {
        return this;
    }
}
