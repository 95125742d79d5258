/*
 * Invite item of the more menu, which starts the contact selection screen from the meeting screen.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InviteMoreMenu extends ConfMenu {
    public InviteMoreMenu() {
        super(R.id.hwmconf_inmeeting_menu_invite, R.string.hwmconf_menu_invite);
    }

    /**
     * Opens the contact picker; its answer comes back to the meeting screen as result 116.
     */
    @Override
    public void onClick(Context context) {
        Activity activity = activityOf(context);
        // Without an activity behind the context there is nothing to start a result-returning
        // screen from, so the click is dropped.
        if (activity != null) {
            // setPackage keeps the view intent inside this app's own package; mode 0 goes to the
            // picker as an extra.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.contacts/select"))
                .setPackage(activity.getPackageName()).putExtra("mode", 0), 116);
        }
    }
}
