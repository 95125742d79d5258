package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.content.Context;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

import unnamed.ConfState;
import unnamed.InMeetingManager;

public class HandsUpOrDownMenu extends ConfMenu {
    public HandsUpOrDownMenu() {
        super(R.id.hwmconf_inmeeting_menu_hands_up, R.string.hwmconf_menu_hands_up);
    }

    /**
     * "Lower hand" while the hand is raised.
     */
    @Override
    public int getTextRes() {
        return ConfState.getInstance().isRaiseHanded() ? R.string.hwmconf_menu_hands_down : super.getTextRes();
    }

    /**
     * Raises the hand, or lowers it; the conference's answer keeps the new state.
     */
    @Override
    public void onClick(Context context) {
        InMeetingManager.getInstance().raiseHand(!ConfState.getInstance().isRaiseHanded());
    }
}
