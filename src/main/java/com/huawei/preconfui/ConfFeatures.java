package com.huawei.preconfui;

import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.PreferenceUtils;

/**
 * What the conference service supports.
 */
public final class ConfFeatures {
    private ConfFeatures() {
    }

    /**
     * Whether conferences may be recorded; the setting "record_supported".
     */
    public static boolean isRecordSupported() {
        return PreferenceUtils.getBoolean("preConfConfig_preferences", "record_supported", true, AppContext.get());
    }
}
