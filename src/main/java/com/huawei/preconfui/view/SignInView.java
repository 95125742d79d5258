/*
 * Extends AttendeeView for a sign-in screen. It sets subject, hint and area visibility, shows a
 * ConfSignInGroupListBean and a group name, and offers a group popup whose choice returns through
 * PopWindowListener.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.ConfSignInGroupListBean;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.List;

public abstract interface SignInView
  extends AttendeeView
{
  public abstract void setConfSubject(String paramString);
  
  public abstract void setSignInAreaVisibility(int paramInt);
  
  public abstract void setSignInHint(String paramString);
  
  public abstract void showGroupName(String paramString);
  
  public abstract void showGroupPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);
  
  public abstract void showSignInGroupList(ConfSignInGroupListBean paramConfSignInGroupListBean);
}
