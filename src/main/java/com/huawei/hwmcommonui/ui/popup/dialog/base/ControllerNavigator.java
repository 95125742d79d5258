package com.huawei.hwmcommonui.ui.popup.dialog.base;


public class ControllerNavigator {
    public ControllerNavigator() {
    }
    public ControllerNavigator(android.app.Activity p0) {
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator addButton(String p0, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p1) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCancelable(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCanceledOnTouchOutside(boolean p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setMessage(java.lang.String p0) {
        return this;
    }
    public void show() {
    }
public static class b {
}
}
