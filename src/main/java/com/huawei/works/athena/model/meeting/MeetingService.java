package com.huawei.works.athena.model.meeting;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

import android.text.TextUtils;

/**
 * The meeting room the assistant serves (meeting mode): its device address and room, from the settings
 * "ATHENA_MEETING_MAC", "ATHENA_MEETING_ROOM_ID" and "ATHENA_MEETING_ROOM_NAME"; meeting mode is on while a room is set.
 */
public final class MeetingService {
    private static final MeetingService INSTANCE = new MeetingService();

    private MeetingService() {
    }

    public static MeetingService getInstance() {
        return INSTANCE;
    }

    private static String setting(String key) {
        return ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), key);
    }

    public boolean isMeetingMode() {
        return !TextUtils.isEmpty(getRoomid());
    }

    public String getMac() {
        return setting("ATHENA_MEETING_MAC");
    }

    public String getRoomid() {
        return setting("ATHENA_MEETING_ROOM_ID");
    }

    public String getRoomName() {
        return setting("ATHENA_MEETING_ROOM_NAME");
    }
}
