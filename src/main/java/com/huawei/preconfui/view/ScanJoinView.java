/*
 * Extends JoinConfBaseView for a scan-to-join screen. It sets the microphone and camera switches,
 * the conference id text, scan button visibility and join button state, and declares its own
 * Activity, loading and message dialog methods.
 */
package com.huawei.preconfui.view;

import android.app.Activity;

import unnamed.ConfirmCallback;

public abstract interface ScanJoinView
        extends JoinConfBaseView
{
    void setMicSwitchChecked(boolean paramBoolean);

    void setConfIdText(String paramString);

    void setScanBtnVisibility(int paramInt);

    Activity getActivity();

    void showLoadingDialog();

    void setJoinConfBtnEnable(boolean paramBoolean);

    void setCameraSwitchChecked(boolean paramBoolean);

    void showMessageDialog(String paramString, ConfirmCallback paramConfirmCallback);
}
