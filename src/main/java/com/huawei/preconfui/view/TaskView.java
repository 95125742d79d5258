/*
 * Extends AttendeeView for a task list screen. It has setters for visibility, loading, title and
 * error, and a method that shows TaskListResponse.Data entries.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.TaskListResponse;

import java.util.List;

public abstract interface TaskView
  extends AttendeeView
{
  public abstract void setTaskListVisibility(int paramInt);
  
  public abstract void setTaskLoading(boolean paramBoolean);
  
  public abstract void setTaskTitle(String paramString);
  
  public abstract void showTaskError(String paramString);
  
  public abstract void showTaskList(List<TaskListResponse.Data> paramList);
}
