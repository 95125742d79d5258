/*
 * Join-failure trace record that nests a performance block and an app-data block under a page view
 * id. Unlike the other payloads it does not extend BaseDottingData, so it carries no meeting or
 * device snapshot. toString prints the nested objects through their own toString.
 */
package com.huawei.conference.model.dotting;

import com.huawei.conference.adapter.AppInfoAdapter;

import java.io.Serializable;

/**
 * <p>Title: JoinFailedData2</p>
 * <p>Description: 入会失败trace事件实体类</p>
 */
public class JoinFailedData2 implements Serializable {

    private static final long serialVersionUID = -3620380277448332914L;

    /**
     * 页面标识，用于页面埋点
     */
    private String pageViewId;

    /**
     * 性能数据
     */
    private DottingPerformanceData performance;

    /**
     * 应用数据
     */
    private DottingAppData appData;

    /**
     * Every instance starts with the same page view id and the same performance constants; only
     * appData depends on runtime state, read from AppInfoAdapter at construction.
     */
    public JoinFailedData2() {
        this.pageViewId = "2b671ece77574b65bcfddfe9cb4aaaaa";
        this.performance = new DottingPerformanceData(8000L, "hwa", "hwa");
        this.appData = new DottingAppData(false, AppInfoAdapter.getAppInfo());
    }

    public DottingAppData getAppData() {
        return appData;
    }

    public String getPageViewId() {
        return pageViewId;
    }

    public DottingPerformanceData getPerformance() {
        return performance;
    }

    public void setAppData(DottingAppData appData) {
        this.appData = appData;
    }

    public void setPageViewId(String pageViewId) {
        this.pageViewId = pageViewId;
    }

    public void setPerformance(DottingPerformanceData performance) {
        this.performance = performance;
    }

    @Override
    public String toString() {
        return "JoinFailedData2{" +
            "pageViewId='" + pageViewId + '\'' +
            ", performance=" + performance +
            ", appData=" + appData +
            '}';
    }
}
