/*
 * Extends AttendeeView for a voting screen. It shows a topic's media and detail, the voters, title
 * and vote detail, toggles vote areas, counts and the submit button, and finishes its Activity.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.ConfTopicResponse;
import com.huawei.preconfui.model.VoteDetailResponse;

import java.util.List;

public abstract interface VoteView
        extends AttendeeView
{
    /**
     * The trailing boolean is unnamed, as in showTopicDetail and showVoteDetail, so its meaning
     * rests with the implementation.
     */
    void showTopicMedia(ConfTopicResponse paramConfTopicResponse, ConfMediaType paramConfMediaType, boolean paramBoolean);

    void showTopicDetail(ConfTopicResponse paramConfTopicResponse, boolean paramBoolean);

    void showVoters(List<AttendeeBaseInfo> paramList);

    void showVoteTitle(String paramString);

    void setVoteAreaVisibility(int paramInt);

    void setVoteCountVisibility(int paramInt);

    void setVoteSubmitEnable(boolean paramBoolean);

    void finishActivity();

    void setVoteVisibility(int paramInt);

    void showVoteDetail(boolean paramBoolean, VoteDetailResponse.ResponseBean paramResponseBean);
}
