/*
 * Defines the call record screen contract on top of AttendeeView. Lists of
 * CallRecordResponse.ResponseBean are set, appended, shown or cleared, and the refresh and
 * load-more indicators are stopped. Filter and sort popups report through PopWindowListener, and
 * one record can be opened in detail.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.record.CallRecordResponse;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.List;

public interface CallRecordView
        extends AttendeeView
{
    void showFilterPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    /**
     * Has the same parameter types as setCallRecords, so only the method name tells the two apart
     * at a call site.
     */
    void appendCallRecords(List<CallRecordResponse.ResponseBean> paramList, boolean paramBoolean);

    void setCallRecords(List<CallRecordResponse.ResponseBean> paramList, boolean paramBoolean);

    void clearCallRecords();

    void setEmptyTipText(String paramString);

    void stopRefresh();

    void showCallRecords(List<CallRecordResponse.ResponseBean> paramList);

    void stopLoadMore();

    void showSortPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    void openCallRecordDetail(CallRecordResponse.ResponseBean paramResponseBean);

    String getFilterText();
}
