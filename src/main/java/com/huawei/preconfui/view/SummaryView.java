/*
 * Extends BaseView2 directly, not AttendeeView, for a meeting summary screen. It shows SummaryFile
 * lists, one file, summary text and a popup, plus a detail view that combines files, a
 * SummaryConclusionRes and a PermissionList.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.PermissionList;
import com.huawei.preconfui.model.SummaryConclusionRes;
import com.huawei.preconfui.model.SummaryFile;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;

import java.util.List;

public abstract interface SummaryView
  extends BaseView2
{
  /**
   * Takes a boolean, not the int that the area visibility setters in the sibling views take.
   */
  public abstract void setSummaryVisibility(boolean paramBoolean);
  
  public abstract void showFileList(List<SummaryFile> paramList);
  
  public abstract void showSummaryDetail(List<SummaryFile> paramList, SummaryConclusionRes paramSummaryConclusionRes, PermissionList paramPermissionList);
  
  public abstract void showSummaryFile(SummaryFile paramSummaryFile);
  
  public abstract void showSummaryPopup(List<PopWindowItem> paramList);
  
  public abstract void showSummaryText(String paramString1, String paramString2, String paramString3);
}
