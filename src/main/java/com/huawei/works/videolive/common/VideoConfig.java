/*
 * Keeps the live module's state in static fields that any class reads and writes through static
 * accessors. The one instance returned by getInstance carries only the signed-in account. The four
 * settings are not cached: each getter reads the value anew from ConfigUtils with the application
 * context from CoreApi.
 */
package com.huawei.works.videolive.common;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.works.videolive.common.entity.LiveInfo;

/**
 * The live module's state: the live being watched, its type, the room flags and settings
 * (LIVE_DEFAULT_URL, LIVE_EMBEDDED, LIVE_HW_CLOUD, LIVE_NICKNAME_SHOWN).
 */
public final class VideoConfig {
    private static final VideoConfig INSTANCE = new VideoConfig();
    /**
     * A single LiveInfo lives for the whole process. Callers change its fields in place, because
     * there is no setter to replace it.
     */
    private static LiveInfo liveInfo = new LiveInfo();
    private static int liveType;
    private static int quality;
    private static boolean floatBack;
    private static boolean inLiveRoom;
    private static boolean liveRunning;
    private static boolean living;
    private static boolean smallWindow;

    /** The signed-in account. */
    public String userAccount;

    /**
     * Private, so INSTANCE is the only object and userAccount has one copy.
     */
    private VideoConfig() {
    }

    public static VideoConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads a text setting by key from the application context. Each flag getter below goes
     * through here on every call.
     */
    private static String setting(String key) {
        return ConfigUtils.getString(CoreApi.getInstance().getApplicationContext(), key);
    }

    public static LiveInfo getLiveInfo() { return liveInfo; }
    public static int getLiveType() { return liveType; }
    public static void setLiveType(int type) { liveType = type; }
    public static int getQuality() { return quality; }
    public static boolean isFloatBack() { return floatBack; }
    public static void setFloatBack(boolean value) { floatBack = value; }
    public static boolean isInLiveRoom() { return inLiveRoom; }
    public static void setInLiveRoom(boolean value) { inLiveRoom = value; }
    public static boolean isLiveRunning() { return liveRunning; }
    public static void setLiveRunning(boolean value) { liveRunning = value; }
    public static boolean isLiving() { return living; }
    public static void setLiving(boolean value) { living = value; }
    /** Whether the meeting's small window is shown. */
    public static void setSmallWindow(boolean value) { smallWindow = value; }
    public static boolean isSmallWindow() { return smallWindow; }
    /**
     * External means not on the intranet, as CoreApi reports it at the time of the call.
     */
    public static boolean isExternalNetwork() { return !CoreApi.getInstance().isIntranet(); }
    public static String getDefaultUrl() { return setting("LIVE_DEFAULT_URL"); }
    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing or null
     * setting reads as false.
     */
    public static boolean isEmbedded() { return Boolean.parseBoolean(setting("LIVE_EMBEDDED")); }
    public static boolean isHwCloud() { return Boolean.parseBoolean(setting("LIVE_HW_CLOUD")); }
    public static boolean isNickNameShown() { return Boolean.parseBoolean(setting("LIVE_NICKNAME_SHOWN")); }
}
