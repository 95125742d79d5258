/*
 * Extends AttendeeView with one method that takes a boolean for selection enablement.
 */
package com.huawei.preconfui.view;

public abstract interface SwitchView
  extends AttendeeView
{
  public abstract void setSelectionEnabled(boolean paramBoolean);
}
