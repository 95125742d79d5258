/*
 * Dialog usage kinds; BREAKOUT_RECEIVE_ALL_MSG_TIPS is the only constant.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;


public enum DialogUsageType {
    BREAKOUT_RECEIVE_ALL_MSG_TIPS;
}
