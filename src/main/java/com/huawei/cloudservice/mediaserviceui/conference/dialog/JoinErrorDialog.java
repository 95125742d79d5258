package com.huawei.cloudservice.mediaserviceui.conference.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.cloudservice.mediaserviceui.R;

import java.util.List;

import unnamed.InMeetingManager;

/**
 * Tells the user why the meeting could not go on as asked.
 */
public final class JoinErrorDialog {
    private static final JoinErrorDialog INSTANCE = new JoinErrorDialog();

    public static JoinErrorDialog getInstance() {
        return INSTANCE;
    }

    /**
     * Names the permissions the user refused, on the in-meeting page.
     */
    public void showPermissionDenied(List<String> permissions) {
        Context context = InMeetingManager.getInstance().getInMeetingViewContext();
        if (!(context instanceof Activity)) {
            return;
        }
        new AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.conf_permission_denied, TextUtils.join(", ", permissions)))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }
}
