/*
 * Defines a standalone main conference screen contract. It routes to the create, book and join
 * screens, refreshes and updates a list of Objects, and switches between two page areas. It
 * declares its own toast, loading and Activity methods instead of extending BaseView2.
 */
package com.huawei.preconfui.view;

import android.app.Activity;

import java.util.List;

public interface ConfMainView
{
    void goRouteCreateConfActivity();

    void goRouteBookConfActivity();

    void goRouteJoinConfActivity();

    void refreshConfList();

    int getPageIndex();

    void showJoinResult(String paramString1, String paramString2, String paramString3, String paramString4);

    void showToast(String paramString, int paramInt1, int paramInt2);

    void showLoadingDialog();

    void hideLoadingDialog();

    Activity getActivity();

    void updateConfList(List<Object> paramList);

    void setConfMainPageOneVisibility(int paramInt);

    void setConfMainPageTwoVisibility(int paramInt);

    void setJoinConfBtnEnable(boolean paramBoolean);
}
