/*
 * Extends AttendeeView with setters for subject, nickname and privacy state, and show methods for
 * my-info data, media type and a conference time range.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.MyInfoModel;

public abstract interface ProfileView
  extends AttendeeView
{
  public abstract void setConfSubject(String paramString);
  
  public abstract void setNickNameText(String paramString);
  
  public abstract void setPrivacyState(boolean paramBoolean, String paramString);
  
  /**
   * The start and end come as two longs, not as Dates or Strings.
   */
  public abstract void showConfTimeRange(long paramLong1, long paramLong2);
  
  public abstract void showMediaType(ConfMediaType paramConfMediaType);
  
  public abstract void showMyInfo(MyInfoModel paramMyInfoModel);
}
