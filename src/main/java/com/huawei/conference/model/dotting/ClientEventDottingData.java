/*
 * Describes one client event, named by event with an optional status value, on top of the base
 * meeting and device snapshot. Every constructor and accessor first passes its signature and
 * arguments to RedirectProxy.redirect. When the returned result reports isSupport, the method
 * returns that result, or returns nothing, instead of touching its own field.
 */
package com.huawei.conference.model.dotting;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * <p>Title: ClientEventDottingData</p>
 */
public class ClientEventDottingData extends BaseDottingData {

    /**
     * The four constants are event names meant for the event field; nothing here checks that event
     * is one of them.
     */
    public static final String SHARE_SCREEN = "share_screen";

    public static final String MEETING_STATUS = "meeting_status";

    public static final String RECORD = "record";

    public static final String MEETINGLIVE = "meetinglive";

    /**
    * 具体事件内容
    */
    private String event;

    /**
     * 值
     */
    private String status;

    /**
     * The base constructor has already run before the redirect check, so a redirected construction
     * still keeps the snapshot fields and leaves only event null.
     */
    public ClientEventDottingData(String event) {
        if (RedirectProxy.redirect("ClientEventDottingData(java.lang.String)", new Object[]{event}, this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect).isSupport) {
            return;
        }
        this.event = event;
    }

    public String getEvent() {
        RedirectProxy.Result result = RedirectProxy.redirect("getEvent()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return event;
    }

    /**
     * Null when the one-argument constructor was used and setStatus was never called.
     */
    public String getStatus() {
        RedirectProxy.Result result = RedirectProxy.redirect("getStatus()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return status;
    }

    public void setEvent(String event) {
        if (RedirectProxy.redirect("setEvent(java.lang.String)", new Object[]{event}, this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect).isSupport) {
            return;
        }
        this.event = event;
    }

    public void setStatus(String status) {
        if (RedirectProxy.redirect("setStatus(java.lang.String)", new Object[]{status}, this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect).isSupport) {
            return;
        }
        this.status = status;
    }

    /**
     * Same redirect rule as the one-argument form: when redirected, both event and status stay
     * null.
     */
    public ClientEventDottingData(String event, String status) {
        if (RedirectProxy.redirect("ClientEventDottingData(java.lang.String,java.lang.String)",
                new Object[]{event, status}, this,
                RedirectController.com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect).isSupport) {
            return;
        }
        this.event = event;
        this.status = status;
    }
}
