/*
 * The chainable setters return this without storing their arguments. The only state is
 * popupShowing, set by showAsDropDown and cleared by dismiss, which isPopupShowing reports.
 * showAsDropDown always returns null.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class CommonPopupWindow {
    public CommonPopupWindow(android.content.Context p0) {
    }
    public CommonPopupWindow() {
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow setItemCallBack(com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow setItems(java.util.List p0) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow setOutsideTouchable(boolean p0) {
        return this;
    }
    public java.lang.Object showAsDropDown(android.view.View p0, int p1, int p2, int p3) {
        popupShowing = true;
        return null;
    }
    /**
     * Starts false, so isPopupShowing answers false before the first showAsDropDown.
     */
    private boolean popupShowing;
    public boolean isPopupShowing() {
        return popupShowing;
    }
    public void dismiss() {
        popupShowing = false;
    }
}
