/*
 * Hosts a meeting-room screen whose behaviour lives in a MeetingRoomHelper created in initView.
 * Each lifecycle callback logs the task id, calls super, and then forwards pause, resume, stop or
 * destroy to the helper. The null checks cover callbacks that arrive before initView has created
 * the helper.
 */
package com.huawei.preconfui.view.activity;

import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.view.MeetingRoomView;

import unnamed.MeetingRoomHelper;

public class CloudMeetingRoomActivity extends ConfBaseActivity implements MeetingRoomView {
    private MeetingRoomHelper meetingRoomHelper;


    @Override
    public void destroy() {
        LogUI.w("CloudMeetingRoomActivity", " start onDestroy  task no: " + getTaskId());
        // The base class is torn down before the helper is released.
        super.destroy();
        if (meetingRoomHelper != null) {
            meetingRoomHelper.release();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.preconfui_activity_cloudmeeting_room_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        LogUI.w("CloudMeetingRoomActivity", " enter initView");
        // Sets the same layout that bindLayout returns, then creates the helper for this view.
        setContentView(R.layout.preconfui_activity_cloudmeeting_room_layout);
        meetingRoomHelper = new MeetingRoomHelper(this);
    }

    @Override
    public void setPresenter() {

    }


    @Override
    protected void onPause() {
        LogUI.w("CloudMeetingRoomActivity", " start onPause  task no: " + getTaskId());
        super.onPause();
        if (meetingRoomHelper != null) {
            meetingRoomHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        LogUI.w("CloudMeetingRoomActivity", " start onResume  task no: " + getTaskId());
        super.onResume();
        if (meetingRoomHelper != null) {
            meetingRoomHelper.resume();
        }
    }

    @Override
    protected void onStop() {
        LogUI.w("CloudMeetingRoomActivity", " start onStop  task no: " + getTaskId());
        super.onStop();
        if (meetingRoomHelper != null) {
            meetingRoomHelper.stop();
        }
    }
}
