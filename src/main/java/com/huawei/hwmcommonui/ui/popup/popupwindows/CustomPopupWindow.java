/*
 * A CommonPopupWindow built from a Context, adding no behaviour of its own.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class CustomPopupWindow extends com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow {
    public CustomPopupWindow(android.content.Context p0) {
        super(p0);
    }
}
