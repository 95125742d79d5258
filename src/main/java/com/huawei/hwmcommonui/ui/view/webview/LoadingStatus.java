package com.huawei.hwmcommonui.ui.view.webview;

/**
 * Loading states of MobileWebViewEx.
 */
public enum LoadingStatus {
    STATUS_LOADING,
    STATUS_SUCCESS,
    STATUS_FAIL
}
