/*
 * One eager singleton holds whether subtitles are supported, set and read through its accessors;
 * isShowSubtitles returns false whatever that flag holds.
 */
package com.huawei.hwmconf.presentation.view.component.subtitles;

/**
 * Meeting subtitles: whether the meeting offers them.
 */
public final class SubtitlesManager {
    private static final SubtitlesManager INSTANCE = new SubtitlesManager();

    /**
     * volatile makes a value set on one thread visible to readers on other threads.
     */
    private volatile boolean supportSubtitle;

    public static SubtitlesManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSubtitle() {
        return supportSubtitle;
    }

    public void setSupportSubtitle(boolean support) {
        supportSubtitle = support;
    }

    public boolean isShowSubtitles() {
        return false;
    }
    private static com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager singleGetInstance;
}
