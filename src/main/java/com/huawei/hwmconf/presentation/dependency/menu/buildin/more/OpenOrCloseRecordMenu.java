/*
 * Record item of the more menu: a click reads the current meeting from the SDK's conference state
 * and opens the start-record prompt for that meeting.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.app.Activity;
import android.content.Context;

import com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrCloseRecordMenu extends ConfMenu {
    public OpenOrCloseRecordMenu() {
        super(R.id.hwmconf_inmeeting_menu_record, R.string.hwmconf_menu_record);
    }

    /**
     * Asks the user to confirm the start of the recording.
     */
    @Override
    public void onClick(Context context) {
        Activity activity = activityOf(context);
        // The prompt is a dialog, so it needs an activity; a context without one makes the click
        // do nothing.
        if (activity != null) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            // A new helper is made for each click; with no meeting info, a null id reaches the
            // prompt and is stored as its meeting id.
            new ConfRecordHelperImpl(activity).showStartRecordDialog(meetingInfo == null ? null : meetingInfo.getConfId());
        }
    }
}
