/*
 * Extends AttendeeView for a topic screen. It sets area visibility, empty and loading states, and
 * shows one topic with its media type, a list of topics, and a media type paired with a string.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.ConfTopicResponse;

import java.util.List;

public abstract interface TopicView
  extends AttendeeView
{
  public abstract void setTopicAreaVisibility(int paramInt);
  
  public abstract void setTopicEmpty(boolean paramBoolean);
  
  public abstract void setTopicLoading(boolean paramBoolean);
  
  public abstract void showTopicInfo(ConfTopicResponse paramConfTopicResponse, ConfMediaType paramConfMediaType);
  
  public abstract void showTopicList(List<ConfTopicResponse> paramList);
  
  public abstract void showTopicMediaType(String paramString, ConfMediaType paramConfMediaType);
}
