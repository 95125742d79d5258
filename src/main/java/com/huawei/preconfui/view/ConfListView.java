/*
 * Extends AttendeeView with one method that shows a list of untyped Objects along with a boolean.
 */
package com.huawei.preconfui.view;

import java.util.List;

public abstract interface ConfListView
  extends AttendeeView
{
  public abstract void showItemList(List<Object> paramList, boolean paramBoolean);
}
