package com.huawei.preconfui;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.preconfui.model.AttendeeModel;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.PreferenceUtils;

import java.util.Collections;
import java.util.List;

import unnamed.ContactRepository;
import unnamed.UserSession;

/**
 * State of the pre-meeting module: its contexts, the signed-in user and the corporate switches.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public Context mainContext;

    public Context appContext;

    /** The meeting type that an online booking is sent with. */
    public String bookMeetingType = "welink";

    /** The signed-in account that conference-server changes are made for. */
    public String loginInfo;

    /** Whether offline (room only) conferences may be booked; the corporate setting "offline_conf_enabled". */
    public boolean offlineConfEnabled;

    private AppState() {
    }

    /**
     * @return the state, its contexts being the running application's
     */
    public static AppState getInstance() {
        INSTANCE.mainContext = AppContext.get();
        INSTANCE.appContext = AppContext.get();
        INSTANCE.loginInfo = UserSession.getInstance().getAccountId();
        INSTANCE.offlineConfEnabled = INSTANCE.setting("offline_conf_enabled", false);
        return INSTANCE;
    }

    public AttendeeModel getCurrentUser() {
        AttendeeModel user = new AttendeeModel();
        user.setAccountId(UserSession.getInstance().getAccountId());
        return user;
    }

    /**
     * Whether calls to outside lines (click-to-dial) are allowed; the corporate setting "external_line_enabled".
     */
    public boolean isExternalLineEnabled() {
        return setting("external_line_enabled", true);
    }

    private boolean setting(String key, boolean def) {
        return PreferenceUtils.getBoolean("preConfConfig_preferences", key, def, appContext);
    }

    /**
     * Whether the app runs against a MIS (room management) server; the setting "mis_mode".
     */
    public boolean isMisMode() {
        return setting("mis_mode", false);
    }

    /**
     * Whether conferences held in one room (with a convener) may be booked; the setting "one_room_supported".
     */
    public boolean isOneRoomSupported() {
        return setting("one_room_supported", false);
    }

    /**
     * Whether the corporation lets anyone join its conferences; the setting "allow_anyone_join".
     */
    public boolean isAllowAnyoneJoin() {
        return setting("allow_anyone_join", true);
    }

    /**
     * @return the signed-in user's directory entry, or one holding only the account; null before sign-in
     */
    public CorporateContactInfoModel getMyInfo() {
        String account = UserSession.getInstance().getAccountId();
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        List<CorporateContactInfoModel> found = ContactRepository.queryContactInfo(Collections.singletonList(account));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        CorporateContactInfoModel info = new CorporateContactInfoModel();
        info.setAccount(account);
        info.setName(account);
        return info;
    }
}
