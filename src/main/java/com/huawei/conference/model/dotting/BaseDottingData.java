/*
 * Collects the meeting, user, app and device attributes that the dotting payloads below share,
 * reading them once in the constructor. Each subclass instance therefore carries a snapshot taken
 * when it was created. The getters and setters only expose or overwrite that snapshot; nothing
 * refreshes it later.
 */
package com.huawei.conference.model.dotting;

import android.os.Build;

import com.huawei.conference.UserSession;
import com.huawei.conference.utils.DeviceInfo2;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.it.w3m.core.utility.PackageUtils;

import java.io.Serializable;

public class BaseDottingData implements Serializable {

    private static final long serialVersionUID = -3159530820323341603L;

    private String meetingid;

    private String userid;

    private String devicename;

    private String devicetype;

    private String version;

    private String sdkVersion;

    private String os;

    private String clienttype;

    /**
     * Each subclass constructor runs this first, so these values reflect the session, SDK and
     * device state at the moment the event object is built, not when it is later used.
     */
    public BaseDottingData() {
        this.meetingid = "";
        // meetingid stays an empty string, never null, when getMeetingInfo returns null.
        if (NativeSDK.getConfStateApi().getMeetingInfo() != null) {
            this.meetingid = NativeSDK.getConfStateApi().getMeetingInfo().getConfId();
        }
        this.userid = UserSession.getInstance().getUserId();
        this.version = PackageUtils.getVersionName();
        // Read from the biz SDK config at construction, so a later change to that config does not
        // reach existing instances.
        this.sdkVersion = HWMBizSdk.getBizSdkConfig().getUiSDKVersion();
        this.os = DeviceInfo2.getOs();
        this.devicetype = Build.MODEL;
        this.devicename = DeviceUtil.getDeviceName(Utils.getApp());
        // Fixed client type for every instance; only setClienttype changes it afterwards.
        this.clienttype = "welink-android";
    }

    public String getMeetingid() {
        return meetingid;
    }

    public String getUserid() {
        return userid;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getVersion() {
        return version;
    }

    public String getOs() {
        return os;
    }

    public String getClienttype() {
        return clienttype;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
