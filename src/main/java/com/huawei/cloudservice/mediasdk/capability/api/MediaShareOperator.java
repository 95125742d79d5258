/*
 * Three startShare forms exist: with the capture intent, with the intent plus a floating view
 * class and a callback, and with no arguments; stopShare has a plain form and one taking
 * isToConference.
 */
package com.huawei.cloudservice.mediasdk.capability.api;

import android.content.Intent;
import android.view.SurfaceView;
import com.huawei.cloudservice.mediasdk.capability.entry.HwShareConfig;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;

public interface MediaShareOperator {

    SurfaceView createShareView();

    int setShareParam(HwShareConfig config);

    int setupShareView(HwVideoCanvas canvas);

    int startShare(Intent intent);

    int stopShare();

    /**
     * The floating view is given as a class, not an instance; floatingButtonCallback receives the
     * same action and extra pair that runOnShareProcess sends.
     */
    int startShare(Intent intent, Class<? extends AbstractFloatingView> floatingViewClass, CrossProcessCallback floatingButtonCallback);

    int startShare();

    int stopShare(boolean isToConference);

    void enableAutoToHome(boolean autoToHome);

    void enableAutoToApp(boolean autoToApp);

    int muteRemoteShareStream(boolean isMute);

    int releaseShareView();

    int runOnShareProcess(int flags, int action, String extra);
}
