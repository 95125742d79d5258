/*
 * Declares no members beyond those it inherits from Object.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;


public class BasePopupWindow {
}
