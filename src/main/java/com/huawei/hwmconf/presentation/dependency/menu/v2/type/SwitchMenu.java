package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.conference.api.ConfController;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;

import unnamed.ConfState;
import unnamed.ConferenceDataManager;
import unnamed.InMeetingManager;

/**
 * A settings item with an on/off switch. It shows the meeting's state of the setting (the state the user last chose
 * in this meeting, else the item's default); a tap hands the other state to the setting's call and, once taken,
 * keeps it in the meeting's state. A setting without a call in this build is kept only.
 */
public class SwitchMenu extends ConfMenu {
    private final boolean checked;

    public SwitchMenu(int id, int textRes, boolean checked) {
        super(id, textRes);
        this.checked = checked;
    }

    public boolean isChecked() {
        if (getId() == R.id.hwmconf_confsetting_lock_meeting) {
            return ConfState.getInstance().isLock();
        } else if (getId() == R.id.hwmconf_confsetting_allow_sharing) {
            return ConferenceDataManager.getInstance().isShareOpen();
        }
        Boolean kept = ConfState.getInstance().getSettingSwitch(getId());
        return kept != null ? kept : checked;
    }

    @Override
    public void onClick(Context context) {
        boolean on = !isChecked();
        if (apply(on) == 0) {
            ConfState.getInstance().setSettingSwitch(getId(), on);
        }
    }

    private int apply(boolean on) {
        int id = getId();
        InMeetingManager manager = InMeetingManager.getInstance();
        Conference conference = manager.getConference();
        ConfController controller = conference == null ? null : conference.getConfController();
        if (id == R.id.hwmconf_confsetting_lock_meeting) {
            return manager.toggleConferenceLock();
        } else if (id == R.id.hwmconf_confsetting_enable_waiting_room) {
            return manager.switchWaitingRoomState(on ? 1 : 0) < 0 ? -1 : 0;
        } else if (id == R.id.hwmconf_confsetting_beauty) {
            return conference == null ? 0 : manager.enableBeautyCamera(on);
        } else if (id == R.id.hwmconf_confsetting_whistle_detection) {
            NativeSDK.getDeviceMgrApi().enableHowlingDetection(on);
            ConfState.getInstance().setHowlingSuppressionOn(on);
        } else if (id == R.id.hwmconf_confsetting_allow_unmute) {
            return controller == null ? -1 : on ? controller.allowAllOpenMic() : controller.prohibitAllOpenMic();
        } else if (id == R.id.hwmconf_confsetting_allow_open_camera) {
            return controller == null ? -1 : on ? controller.allowAllOpenCamera() : controller.prohibitAllOpenCamera();
        } else if (id == R.id.hwmconf_confsetting_allow_sharing) {
            return controller == null ? -1 : controller.allShare(on);
        }
        return 0;
    }
}
