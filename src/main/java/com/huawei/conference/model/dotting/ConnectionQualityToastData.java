/*
 * Payload for the connection-quality toast: the base snapshot plus an event and an action, both
 * filled only through the setters. The accessors follow the same RedirectProxy.redirect pattern as
 * ClientEventDottingData and return the redirected result when isSupport is set.
 */
package com.huawei.conference.model.dotting;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * <p>Title: ConnectionQualityToastData</p>
 * <p>Description: 会中网络质量提示定制提示的埋点</p>
 */
public class ConnectionQualityToastData extends BaseDottingData {

    private static final long serialVersionUID = 5881232756119727888L;

    /**
     * Value intended for the event field; the constructor does not set it, so callers must pass it
     * to setEvent themselves.
     */
    public static final String CONNECTION_QUALITY = "connection_quality";

    /**
     * 一级埋点 具体事件内容
     */
    private String event;

    /**
     * 二级埋点 具体手势
     */
    private String action;

    /**
     * Unlike the accessors, this constructor does not check the redirect result; either way event
     * and action start as null.
     */
    public ConnectionQualityToastData() {
        RedirectProxy.redirect("ConnectionQualityToastData()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect);
    }

    public String getAction() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAction()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect);
        // A redirected getter must supply a String or null, or the cast throws ClassCastException.
        if (result.isSupport) {
            return (String) result.result;
        }
        return action;
    }

    public String getEvent() {
        RedirectProxy.Result result = RedirectProxy.redirect("getEvent()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return event;
    }

    public void setAction(String action) {
        if (RedirectProxy.redirect("setAction(java.lang.String)", new Object[]{action}, this,
                RedirectController.com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect).isSupport) {
            return;
        }
        this.action = action;
    }

    public void setEvent(String event) {
        if (RedirectProxy.redirect("setEvent(java.lang.String)", new Object[]{event}, this,
                RedirectController.com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect).isSupport) {
            return;
        }
        this.event = event;
    }
}
