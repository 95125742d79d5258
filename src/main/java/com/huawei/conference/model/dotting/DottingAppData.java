package com.huawei.conference.model.dotting;

import java.io.Serializable;
import java.util.Map;

/**
 * The app part of a page record: whether the page view was recorded by itself, and the app's facts.
 */
public class DottingAppData implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean autoPageView;
    private Map<String, String> appInfo;

    public DottingAppData(boolean autoPageView, Map<String, String> appInfo) {
        this.autoPageView = autoPageView;
        this.appInfo = appInfo;
    }

    public boolean isAutoPageView() {
        return autoPageView;
    }

    public Map<String, String> getAppInfo() {
        return appInfo;
    }
}
