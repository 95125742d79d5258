package com.huawei.preconfui;

import android.content.Context;

import com.huawei.preconfui.model.AttendeeModel;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.PreferenceUtils;

import unnamed.UserSession;

/**
 * State of the pre-meeting module: its contexts, the signed-in user and the corporate switches.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public Context mainContext;

    public Context appContext;

    private AppState() {
    }

    /**
     * @return the state, its contexts being the running application's
     */
    public static AppState getInstance() {
        INSTANCE.mainContext = AppContext.get();
        INSTANCE.appContext = AppContext.get();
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
        return PreferenceUtils.getBoolean("preConfConfig_preferences", "external_line_enabled", true, appContext);
    }
}
