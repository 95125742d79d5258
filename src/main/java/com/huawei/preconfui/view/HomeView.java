/*
 * Defines a standalone home screen contract. It routes to the create, book and join screens, shows
 * a titled list of Objects and join details, and clears selection and inputs. It declares its own
 * toast, loading and Activity methods rather than extending BaseView2.
 */
package com.huawei.preconfui.view;

import android.app.Activity;

import java.util.List;

public interface HomeView
{
    void goRouteCreateConfActivity();

    void goRouteBookConfActivity();

    void goRouteJoinConfActivity();

    void setJoinConfBtnEnable(boolean paramBoolean);

    void clearSelection();

    void clearInputFields();

    int getPageIndex();

    void showToast(String paramString, int paramInt1, int paramInt2);

    void showLoadingDialog();

    void hideLoadingDialog();

    Activity getActivity();

    void showConfListWithTitle(List<Object> paramList, String paramString, boolean paramBoolean);

    void showJoinInfo(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean, String paramString5);

    void setMultiTerminalEnable(boolean paramBoolean);

    /**
     * Attendees arrive as a List<Long>, not as AttendeeBaseInfo objects.
     */
    void showSelectedAttendees(List<Long> paramList);

    void setDateRange(int paramInt1, int paramInt2, int paramInt3);
}
