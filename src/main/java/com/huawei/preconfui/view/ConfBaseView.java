/*
 * Defines a standalone view contract, not tied to BaseView2, for showing a joined ConfBaseInfo,
 * updating a list of untyped Objects, showing toasts, toggling a loading dialog and finishing.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.ConfBaseInfo;

import java.util.List;

public abstract interface ConfBaseView
{
    void showJoinedConfInfo(ConfBaseInfo paramConfBaseInfo);

    void showToast(String paramString, int paramInt1, int paramInt2);

    void showLoadingDialog();

    void hideLoadingDialog();

    void updateConfList(List<Object> paramList);

    void finish();
}
