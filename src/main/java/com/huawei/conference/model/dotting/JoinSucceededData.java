/*
 * Records one successful meeting join: duration plus operation, role, mode, proxy, entry point,
 * client IP and Wi-Fi SSID, added to the base meeting and device snapshot. The fields start unset,
 * 0 or null, and the caller fills them through setters. Every constructor, getter, setter and
 * toString first calls RedirectProxy.redirect with its own signature string. A result with
 * isSupport set replaces the normal behaviour: getters return result.result and setters return
 * without storing.
 */
package com.huawei.conference.model.dotting;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

/**
 * <p>Title: JoinSucceededData</p>
 * <p>Description: 入会时长数据埋点数据类</p>
 */
public class JoinSucceededData extends BaseDottingData {

    private static final long serialVersionUID = -8948255265480185165L;

    /**
     * 参会时长
     */
    private long duration;

    /**
     * 会议操作
     */
    private String operate;

    /**
     * 参会角色
     */
    private String role;

    /**
     * 会议模式
     */
    private String mode;

    /**
     * 参会途径
     */
    private String proxy;

    /**
     * 会议入口
     */
    private String iaccess;

    /**
     * 客户端IP
     */
    private String clientip;

    /**
     * 无线SSID
     */
    private String wifissid;

    /**
     * As in ConnectionQualityToastData, the redirect result is not checked here, so after the base
     * snapshot is taken every field of this class starts at its default.
     */
    public JoinSucceededData() {
        RedirectProxy.redirect("JoinSucceededData()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
    }

    public String getClientip() {
        // Each method passes its own name and parameter types as a string, e.g. "getClientip()" or
        // "setDuration(long)", together with its arguments in an Object array and this.
        RedirectProxy.Result result = RedirectProxy.redirect("getClientip()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        // For the String getters the redirected result must be a String or null; anything else
        // fails the cast.
        if (result.isSupport) {
            return (String) result.result;
        }
        return clientip;
    }

    /**
     * duration is 0 until setDuration is called.
     */
    public long getDuration() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDuration()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            // A redirected result must be a non-null Long: the cast throws ClassCastException for
            // another type, and unboxing null throws NullPointerException.
            return (Long) result.result;
        }
        return duration;
    }

    /**
     * Like the other String getters here, this returns null until the matching setter has stored a
     * value, unless the call is redirected.
     */
    public String getIaccess() {
        RedirectProxy.Result result = RedirectProxy.redirect("getIaccess()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return iaccess;
    }

    public String getMode() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMode()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return mode;
    }

    public String getOperate() {
        RedirectProxy.Result result = RedirectProxy.redirect("getOperate()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return operate;
    }

    public String getProxy() {
        RedirectProxy.Result result = RedirectProxy.redirect("getProxy()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return proxy;
    }

    public String getRole() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRole()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return role;
    }

    public String getWifissid() {
        RedirectProxy.Result result = RedirectProxy.redirect("getWifissid()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return wifissid;
    }

    /**
     * Setters store the value unchanged; no format check is made on the IP address or the SSID.
     */
    public void setClientip(String clientip) {
        if (RedirectProxy.redirect("setClientip(java.lang.String)", new Object[]{clientip}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            // Returning here leaves the previously stored clientip in place.
            return;
        }
        this.clientip = clientip;
    }

    public void setDuration(long duration) {
        // The long argument is boxed into a Long so it can go into the Object array handed to
        // redirect.
        if (RedirectProxy.redirect("setDuration(long)", new Object[]{new Long(duration)}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        // No unit or range check is made: any long, including a negative one, is stored as given.
        this.duration = duration;
    }

    public void setIaccess(String iaccess) {
        // iaccess, proxy and mode are free-form strings; nothing here restricts them to a set of
        // codes.
        if (RedirectProxy.redirect("setIaccess(java.lang.String)", new Object[]{iaccess}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.iaccess = iaccess;
    }

    public void setMode(String mode) {
        if (RedirectProxy.redirect("setMode(java.lang.String)", new Object[]{mode}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.mode = mode;
    }

    public void setOperate(String operate) {
        if (RedirectProxy.redirect("setOperate(java.lang.String)", new Object[]{operate}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.operate = operate;
    }

    public void setProxy(String proxy) {
        if (RedirectProxy.redirect("setProxy(java.lang.String)", new Object[]{proxy}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.proxy = proxy;
    }

    public void setRole(String role) {
        if (RedirectProxy.redirect("setRole(java.lang.String)", new Object[]{role}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.role = role;
    }

    public void setWifissid(String wifissid) {
        if (RedirectProxy.redirect("setWifissid(java.lang.String)", new Object[]{wifissid}, this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect).isSupport) {
            return;
        }
        this.wifissid = wifissid;
    }

    @Override
    public String toString() {
        // When redirected, the returned string replaces this representation entirely.
        RedirectProxy.Result result = RedirectProxy.redirect("toString()", new Object[0], this,
                RedirectController.com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Lists only this class's fields; the base snapshot, such as meeting id and user id, is
        // not included.
        return "JoinSucceededData{" +
            "duration=" + duration +
            ", operate='" + operate + '\'' +
            ", role='" + role + '\'' +
            ", mode='" + mode + '\'' +
            ", proxy='" + proxy + '\'' +
            ", iaccess='" + iaccess + '\'' +
            ", clientip='" + clientip + '\'' +
            ", wifissid='" + wifissid + '\'' +
            '}';
    }

    /**
     * 供热修复补丁调用父类的toString
     */
    @CallSuper
    public String hotfixCallSuper__toString() {
        // BaseDottingData does not override toString, so this resolves to Object.toString, giving
        // the class name and hash code.
        return super.toString();
    }
}
