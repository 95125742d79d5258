/*
 * Defines a standalone view for inviting a hardware terminal. It shows invite details built from
 * four strings and an int, sets a terminal number, updates a list of Objects, and handles toasts,
 * loading and leaving the screen.
 */
package com.huawei.preconfui.view;

import java.util.List;

public abstract interface InviteTerminalView
{
  public abstract void showInviteInfo(String paramString1, String paramString2, String paramString3, int paramInt, String paramString4);
  
  public abstract void leaveInviteHardTerminalActivity();

  public abstract void setTerminalNumber(String paramString);

  public abstract void hideLoadingDialog();

  public abstract void showLoadingDialog();

  public abstract void showToast(String paramString, int paramInt1, int paramInt2);

  public abstract void updateConfList(List<Object> paramList);
}
