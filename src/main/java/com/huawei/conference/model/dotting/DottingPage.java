package com.huawei.conference.model.dotting;

import java.io.Serializable;

/**
 * The page record of a report: the entry's id, the event's name, the page id and the app data.
 */
public class DottingPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String eid;
    private String event;
    private String pageId;
    private DottingAppData appData;

    public DottingPage(String eid, String event, String pageId, DottingAppData appData) {
        this.eid = eid;
        this.event = event;
        this.pageId = pageId;
        this.appData = appData;
    }

    public String getEid() {
        return eid;
    }

    public String getEvent() {
        return event;
    }

    public String getPageId() {
        return pageId;
    }

    public DottingAppData getAppData() {
        return appData;
    }
}
