/*
 * Defines the conference detail screen contract on top of AttendeeView. Setters fill in ids,
 * passwords, host, status, counts and visibility. Show methods render ConfDetail, ConfBaseInfo,
 * media type, extras and grouped attendees. Popups and input or rename dialogs report back through
 * PopWindowListener and ConfirmCallback, and the screen is left through leaveConfDetailActivity or
 * finishUi.
 */
package com.huawei.preconfui.view;

import android.view.View;

import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfBaseInfo;
import com.huawei.preconfui.model.ConfDetail;
import com.huawei.preconfui.model.ConfExtra;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.RoomNotifyConfig;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.List;

import unnamed.ConfirmCallback;

public interface ConfDetailView
        extends AttendeeView
{
    void setShareAreaVisibility(int paramInt);

    void setConfDetailState(ConfDetail paramConfDetail, boolean paramBoolean);

    void setConfPwdText(String paramString, boolean paramBoolean);

    void setEditBtnVisibility(int paramInt);

    void showInputDialog(String paramString, int paramInt, ConfirmCallback paramConfirmCallback);

    void setTopicVisibility(int paramInt);

    void setHostNameText(String paramString);

    void setCopyBtnEnable(boolean paramBoolean);

    void setAutoRecordSwitch(boolean paramBoolean);

    /**
     * The attendee groups and the strings are two separate lists, and nothing in the signature
     * ties their sizes or order together.
     */
    void showAttendeeGroups(List<List<AttendeeBaseInfo>> paramList, List<String> paramList1);

    void setTitleVisibility(int paramInt);

    void applyRoomNotifyConfig(RoomNotifyConfig paramRoomNotifyConfig);

    /**
     * Takes an int rather than text, so the implementation decides what is shown for each value.
     */
    void setStatusText(int paramInt);

    /**
     * Takes three strings and two booleans, all by position, so swapped arguments of the same type
     * still compile.
     */
    void setConfInfoText(String paramString1, String paramString2, boolean paramBoolean1, String paramString3, boolean paramBoolean2);

    void showDetailPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    void setMoreBtnEnable(boolean paramBoolean);

    void showRenameDialog(String paramString, ConfirmCallback paramConfirmCallback);

    void setRecordAreaVisibility(int paramInt);

    void setDeleteBtnVisibility(int paramInt);

    void showJoinedDetail(String paramString, ConfDetail paramConfDetail);

    void setMoreAreaVisibility(int paramInt);

    void finishUi();

    /**
     * Takes the same list and listener as showDetailPopup, plus a View to anchor the popup to.
     */
    void showPopupAnchored(View paramView, List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    void setScreenOrientation(int paramInt);

    void setTimeRangeText(int paramInt1, int paramInt2);

    void showEditedDetail(String paramString, ConfDetail paramConfDetail);

    void leaveConfDetailActivity();

    void showConfExtraList(List<ConfExtra> paramList);

    void setLockSwitchChecked(boolean paramBoolean);

    void setJoinConfBtnEnable(boolean paramBoolean);

    void setDetailPageVisibility(int paramInt);

    void showConfBaseInfo(ConfBaseInfo paramConfBaseInfo, boolean paramBoolean);

    void setConfIdText(String paramString);

    void showConfMediaType(String paramString, ConfMediaType paramConfMediaType);

    /**
     * Shares the String and ConfDetail pair with showJoinedDetail and showEditedDetail and adds an
     * int.
     */
    void showConfDetail(String paramString, ConfDetail paramConfDetail, int paramInt);

    void setAttendeeCountText(int paramInt1, int paramInt2);

    void setConfIdAreaVisibility(int paramInt);
}
