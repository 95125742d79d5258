package com.huawei.works.videolive.view;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.utils.ActivityUtils;

/**
 * Opens the live page again, for the live being watched, in another language.
 */
public final class StartActivity {
    private StartActivity() {
    }

    public static void restart(String language, boolean newTask) {
        UrlRouter.openUrl(ActivityUtils.getContext(),
                "ui://welink.live/pcLive?id=" + VideoConfig.getLiveInfo().liveId + "&lang=" + language);
    }
}
