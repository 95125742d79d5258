/*
 * Builds and shows alert dialogs on the given context. Notices carry only an OK button. Requests
 * add Cancel, and on OK they run one attendee option on the local user through the meeting
 * manager. Each public method shows its dialog at once and returns it, so the caller can keep it
 * and dismiss it later.
 */
package com.huawei.cloudservice.mediaserviceui.conference.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.AttendeeOptions;

import unnamed.InMeetingManager;

/**
 * The dialogs of the in-meeting page: notices, and the host's requests that the user answers.
 */
public class ConfDialogManager {
    /**
     * Showing an alert dialog needs a context that can host windows, such as an Activity.
     */
    private final Context context;

    public ConfDialogManager(Context context) {
        this.context = context;
    }

    private AlertDialog notice(int message) {
        // A null listener on OK just closes the notice.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    private AlertDialog request(int message, AttendeeOptions option) {
        // Only OK runs the option, and it runs at that moment on the manager's current instance;
        // Cancel closes the dialog and does nothing else.
        return new AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                (dialog, which) -> InMeetingManager.getInstance().performOptionOnCurrentUser(option))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    /**
     * The camera asked for (0 front, 1 back) is not on the device.
     */
    public AlertDialog showCameraSwitchDialog(int camera) {
        return notice(R.string.conf_camera_switch_tip);
    }

    public AlertDialog showNotInMeeting() {
        return notice(R.string.conf_not_in_meeting);
    }

    public AlertDialog muteAll() {
        return notice(R.string.conf_all_mute);
    }

    public AlertDialog onAllCameraMuted() {
        return notice(R.string.conf_all_camera_muted);
    }

    public AlertDialog showOpenCameraRequest() {
        // Accepting passes OPEN_CAMERA to the manager for the local user.
        return request(R.string.conf_open_camera_request, AttendeeOptions.OPEN_CAMERA);
    }

    public AlertDialog showUnmuteRequest() {
        // Accepting passes CANCEL_MUTE to the manager for the local user.
        return request(R.string.conf_unmute_request, AttendeeOptions.CANCEL_MUTE);
    }
}
