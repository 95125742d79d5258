package com.huawei.hwespace;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.ecs.mtk.log.LogLevel;
import com.huawei.ecs.mtk.log.MiniLog;
import com.huawei.hwespace.module.sticker.StickerManager;
import com.huawei.im.esdk.module.appnotify.AppNotifyHelper;

import java.io.File;

import unnamed.BootTimeTracker;
import unnamed.EcsLogUtils;
import unnamed.RedPacketNotifyAckConsumer;

/**
 * The IM module's start: opens the IM SDK's log beside the app's log, registers the handling of app-notify acks
 * and readies the stickers, timing each step.
 */
public final class ImModule {
    private static MiniLog sdkLog;

    private ImModule() {
    }

    public static void init(Context context) {
        BootTimeTracker.moduleStatic();
        BootTimeTracker.moduleOnStart();
        File appLog = new File(context.getFilesDir(), "log/welink.log");
        appLog.getParentFile().mkdirs();
        String sdkLogPath = EcsLogUtils.getSdkLogFilePath(appLog.getPath());
        if (!TextUtils.isEmpty(sdkLogPath)) {
            sdkLog = new MiniLog(sdkLogPath);
            sdkLog.log(ImModule.class.getName(), LogLevel.INFO, "IM module started");
        }
        AppNotifyHelper.registerConsumer(new RedPacketNotifyAckConsumer());
        StickerManager.getInstance().prepareStickerRes();
        BootTimeTracker.moduleOnStartEnd();
    }

    /**
     * @return the IM SDK's log, or null before the start
     */
    public static MiniLog getSdkLog() {
        return sdkLog;
    }
}
