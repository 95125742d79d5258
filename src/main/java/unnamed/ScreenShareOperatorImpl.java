/*
 * Drives screen sharing by pairing native calls, all keyed by the handle given at construction,
 * with a share manager that keeps the config and capture data and handles the share service and
 * floating view. Starting checks permissions, then starts native sharing, then the service;
 * stopping clears the view and service before the native stop. Several operations do nothing and
 * report 0.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.SurfaceView;

import com.huawei.cloudservice.mediasdk.capability.api.AbstractFloatingView;
import com.huawei.cloudservice.mediasdk.capability.api.CrossProcessCallback;
import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.entry.HwShareConfig;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareManager;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenUtils;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.jni.MediaShareOperatorNative;
import com.huawei.sparkmedia.video.ViERenderer;

public class ScreenShareOperatorImpl implements MediaShareOperator {
    /**
     * Receives config and capture data and is asked to start, unbind and clean up the service side
     * of sharing.
     */
    protected final ScreenShareManager shareController;
    private final MediaShareOperatorNative nativeOperator = new MediaShareOperatorNative();
    /**
     * Passed unchanged to every native call on this object.
     */
    protected long nativeHandle;

    public ScreenShareOperatorImpl(long nativeHandle, ShareConfig shareConfig, ScreenShareManager controller) {
        this.shareController = controller;
        this.nativeHandle = nativeHandle;
    }

    /**
     * Checks the permission for this app's own package; with no context it fails, so startShare
     * reports 7.
     */
    private boolean hasPermission(String perm) {
        Context context = MediaDataWrapper.getInstance().getContext();
        if (context == null) {
            Logger.e("MediaShareOperatorImpl", "context is null, check fail");
            return false;
        }
        PackageManager pm = context.getPackageManager();
        return pm.checkPermission(perm, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public SurfaceView createShareView() {
        return ViERenderer.createRenderer(MediaDataWrapper.getInstance().getContext(), true);
    }

    @Override
    public int setShareParam(HwShareConfig config) {
        shareController.setShareConfig(config);
        return 0;
    }

    @Override
    public int setupShareView(HwVideoCanvas canvas) {
        // A null canvas is refused with 1 before any native call; otherwise the view and its
        // render and mirror modes go to native code and its result is returned.
        if (canvas == null) {
            Logger.w("MediaShareOperatorImpl", "setupShareView, canvas is null");
            return 1;
        }

        return nativeOperator.jniSetupShareView(nativeHandle, canvas.getView(), canvas.getRenderMode(),
            canvas.getMirrorMode());
    }

    /**
     * Keeps the capture permission's data for the share service, then delegates to {@link #startShare()}.
     */
    @Override @Deprecated
    public int startShare(Intent intent) {
        shareController.setCaptureData(intent);
        return startShare();
    }

    @Override
    public int stopShare() {
        // Plain stop also returns the user to the conference.
        return stopShare(true);
    }

    @Override @Deprecated
    public int startShare(Intent intent,
                          Class<? extends AbstractFloatingView> floatingViewClass,
                          CrossProcessCallback floatingButtonCallback) {
        // Returns 17 without touching the manager or native layer.
        return 17;
    }

    @Override
    public int startShare() {
        Logger.i("MediaShareOperatorImpl", "startShare");
        // The foreground-service permission is checked only from Android 9 on; this failure and
        // the overlay one both yield 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && !hasPermission(Manifest.permission.FOREGROUND_SERVICE)) {
            Logger.e("MediaShareOperatorImpl", "startShare, no Foreground perm");
            return 7;
        }

        if (!ScreenUtils.canDrawOverlays(MediaDataWrapper.getInstance().getContext().getApplicationContext())) {
            Logger.e("MediaShareOperatorImpl", "startShare, can not DrawOverlays");
            return 7;
        }

        // Native sharing starts only after both checks have passed, then the share service is bound.
        int ret = nativeOperator.jniStartShare(nativeHandle);
        // A nonzero native result is returned as is and the service is not started; for example 3
        // stays 3, while 0 gives way to the manager's result.
        return ret != 0 ? ret : shareController.startScreenShare();
    }

    @Override
    public int stopShare(boolean isToConference) {
        // Teardown runs before the native stop, and only the native stop's result is returned.
        shareController.clearFloatView();
        if (isToConference) {
            shareController.backToConference(0);
        }

        shareController.unbindScreenShareService();
        return nativeOperator.jniStopShare(nativeHandle);
    }

    /**
     * Both auto-switch settings are accepted and ignored.
     */
    @Override
    public void enableAutoToHome(boolean autoToHome) {

    }

    @Override
    public void enableAutoToApp(boolean autoToApp) {

    }

    /**
     * These three return 0 with no effect.
     */
    @Override
    public int muteRemoteShareStream(boolean isMute) {
        return 0;
    }

    @Override
    public int releaseShareView() {
        return 0;
    }

    @Override
    public int runOnShareProcess(int flags, int action, String extra) {
        return 0;
    }
}
