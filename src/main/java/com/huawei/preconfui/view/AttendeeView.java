/*
 * Defines the view contract for screens that show conference attendees. Implementers add, update
 * and replace lists of AttendeeBaseInfo, set which user type may join, show the attendee page and
 * build a Dialog tied to a ConfirmCallback. They also inherit every BaseView2 method.
 */
package com.huawei.preconfui.view;

import android.app.Dialog;

import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfAllowJoinUserType;

import java.util.List;

import unnamed.ConfirmCallback;

public abstract interface AttendeeView
  extends BaseView2
{
  public abstract void addAttendees(List<AttendeeBaseInfo> paramList);
  
  public abstract Dialog createDialog(String paramString1, String paramString2, int paramInt, ConfirmCallback paramConfirmCallback);
  
  public abstract void setAllowJoinUserType(ConfAllowJoinUserType paramConfAllowJoinUserType);
  
  public abstract void setAttendeePageVisibility(int paramInt);
  
  /**
   * Both overloads must be implemented, because neither has a default body. This form adds a
   * boolean that the one-int form lacks.
   */
  public abstract void setAttendeePageVisibility(int paramInt, boolean paramBoolean);
  
  public abstract void updateAttendeeOnAttendeePage(List<AttendeeBaseInfo> paramList);
  
  public abstract void updateAttendees(List<AttendeeBaseInfo> paramList);
}
