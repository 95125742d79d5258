/*
 * Builds a generic mobile-device tracking record whose identity and timing fields are filled once
 * in the constructor, while co, the key-value event content, is left for the caller to set through
 * setCo. The session id joins the current conference id, the wlan0 MAC address and the current
 * epoch seconds. Records from the same meeting, device and second therefore share one sid.
 * toString lists every field, co included.
 */
package com.huawei.conference.model.dotting;

import android.text.TextUtils;

import com.huawei.conference.utils.DeviceInfo2;
import com.huawei.conference.utils.StringUtils2;
import com.huawei.hwmsdk.NativeSDK;

import java.io.Serializable;
import java.util.TimeZone;
import java.util.UUID;

/**
 * <p>Title: DottingData</p>
 * <p>Description: mobileDevice数据埋点基础类</p>
 */
public class DottingData implements Serializable {

    private static final long serialVersionUID = -5167317560415432950L;

    /**
     * 唯一标识当前事件的id
     */
    private String eid;

    /**
     *事件分类
     */
    private String e;

    /**
     *当前埋点sdk的版本
     */
    private String tv;

    /**
     *当前埋点的name
     */
    private String tna;

    /**
     *当前应用的appId
     */
    private String aid;

    /**
     *当前应用的platform
     */
    private String p;

    /**
     *当前设备的时区
     */
    private String tz;

    /**
     *当前设备的http.agent
     */
    private String userAgent;

    /**
     * 事件触发时间戳
     */
    private String dtm;

    /**
     *唯一标识当前会话的id
     */
    private String sid;

    /**
     *时间戳
     */
    private String stm;

    /**
     * 具体事件的key-value
     */
    private String co;

    /**
     * Event category "pv", tracker name and version and platform "android" are fixed defaults;
     * each can be overwritten through its setter after construction.
     */
    public DottingData() {
        this.e = "pv";
        this.tv = "cf-gts-0.1.1";
        this.tna = "cf-gts";
        this.aid = "YOUR_APP_ID";
        this.p = "android";
        // A random UUID with its four hyphens removed, leaving 32 hex characters.
        eid = UUID.randomUUID().toString().replace("-", "");
        tz = TimeZone.getDefault().getID();
        // System.getProperty returns null when http.agent is not set, and userAgent is then null.
        userAgent = System.getProperty("http.agent");
        // dtm and the seconds inside sid come from two separate clock reads, so they can differ
        // slightly.
        dtm = String.valueOf(System.currentTimeMillis());
        String confId = "";
        // confId stays empty when there is no meeting info or its conference id is empty, and sid
        // then starts directly with the MAC.
        if (NativeSDK.getConfStateApi().getMeetingInfo() != null
                && !TextUtils.isEmpty(NativeSDK.getConfStateApi().getMeetingInfo().getConfId())) {
            // The conference id is passed to StringUtils2.padLeft with width 10 and fill character
            // '0' before being placed at the start of sid.
            confId = StringUtils2.padLeft(NativeSDK.getConfStateApi().getMeetingInfo().getConfId(), 10, '0');
        }

        // Colons are stripped so the MAC forms one run of characters, e.g. "aa:bb:cc:dd:ee:ff"
        // becomes "aabbccddeeff".
        String mac = DeviceInfo2.getMacAddress("wlan0").replace(":", "");
        // The first ten digits of the millisecond clock, which are the epoch seconds while the
        // clock has thirteen digits; e.g. 1700000000123 gives 1700000000.
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // No separators are inserted, so the parts are split only by position: padded conference
        // id, then MAC, then the ten-digit seconds.
        sid = confId + mac + timeStamp;
        stm = getStm();
    }

    public String getAid() {
        return aid;
    }

    public String getCo() {
        return co;
    }

    public String getDtm() {
        return dtm;
    }

    public String getE() {
        return e;
    }

    public String getEid() {
        return eid;
    }

    public String getP() {
        return p;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Reports the clock at call time, not the value given to setStm; the constructor stores it in
     * stm, the field that the report carries.
     */
    public String getStm() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String getTna() {
        return tna;
    }

    public String getTv() {
        return tv;
    }

    public String getTz() {
        return tz;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public void setDtm(String dtm) {
        this.dtm = dtm;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStm(String stm) {
        this.stm = stm;
    }

    public void setTna(String tna) {
        this.tna = tna;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        return "DottingData{"
                + "eid='" + eid + '\''
                + ", e='" + e + '\''
                + ", tv='" + tv + '\''
                + ", tna='" + tna + '\''
                + ", aid='" + aid + '\''
                + ", p='" + p + '\''
                + ", tz='" + tz + '\''
                + ", userAgent='" + userAgent + '\''
                + ", dtm='" + dtm + '\''
                + ", sid='" + sid + '\''
                + ", stm='" + stm + '\''
                + ", co='" + co + '\''
                + '}';
    }

}
