/*
 * Defines base view operations that AttendeeView and SummaryView extend. These cover two-button,
 * choice and message dialogs that report through ConfirmCallback, toasts taking a string and two
 * ints, showing and hiding a loading dialog, the host Activity, and sharing a ConfInfo in a
 * ShareTypeEnum form.
 */
package com.huawei.preconfui.view;

import android.app.Activity;

import com.huawei.preconfui.model.ConfInfo;
import com.huawei.preconfui.model.enumbean.ShareTypeEnum;

import unnamed.ConfirmCallback;

public interface BaseView2
{
    void showTwoButtonDialog(String paramString1, String paramString2, ConfirmCallback paramConfirmCallback);

    Activity getActivity();

    void showToast(String paramString, int paramInt1, int paramInt2);

    void showLoadingDialog();

    void shareConfInfo(ConfInfo paramConfInfo, ShareTypeEnum paramShareTypeEnum);

    void showChoiceDialog(String paramString1, String paramString2, ConfirmCallback paramConfirmCallback1, String paramString3, ConfirmCallback paramConfirmCallback2);

    void showMessageDialog(String paramString, ConfirmCallback paramConfirmCallback);

    void hideLoadingDialog();
}
