/*
 * Bound service in the same app that shows a floating overlay while the screen is shared and
 * relays the overlay's stop and annotation clicks to the client's ServiceCallback. onBind records
 * which package and activity to return to, and startService stores the callback and reports
 * success straight away. A stop click notifies the client, removes the foreground state and the
 * overlay, opens the conference activity and stops the service. returnToConference sends
 * KEY_FROM_SCREEN and an end code so that activity can tell how it was reached.
 */
package com.huawei.cloudservice.mediasdk.capability.screenshare;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.cloudservice.mediasdk.IScreenShareService;
import com.huawei.cloudservice.mediasdk.ServiceCallback;
import com.huawei.cloudservice.mediasdk.capability.api.AbstractFloatingView;
import com.huawei.cloudservice.mediasdk.common.Logger;

/**
 * 会议后台服务
 */
public class ScreenShareService extends Service {
    /**
     * Built with the service instance. The listener reads callback, which is set only later by
     * startService.
     */
    private final AbstractFloatingView floatView = new ScreenShareFloatView(new ShareActionListener() {
        @Override
        public void onStopClicked() {
            try {
                Logger.i("ScreenShareService", "onClickStop");
                // The client is notified first. If that call throws, the foreground state, overlay
                // and service are still torn down below.
                callback.onStopScreenShare();
            } catch (RemoteException e) {
                Logger.printSafeStackTrace(Log.ERROR, e);
            }
            // Passing true also removes the foreground notification.
            stopForeground(true);
            floatView.release();
            // CONF_NOT_END (0) tells the conference activity that the conference is still running
            // after a user stop.
            returnToConference(ShareServiceHelper.CONF_NOT_END);
            stopSelf();
        }

        @Override
        public void onAnnotationClicked() {
            try {
                Logger.i("ScreenShareService", "onClick startAnnotation");
                callback.onStartAnnotation();
            } catch (RemoteException e) {
                Logger.printSafeStackTrace(Log.ERROR, e);
            }
        }
    });

    /**
     * Both start empty, and pickNonEmpty keeps a value once it has been set, so they are never
     * null.
     */
    private String targetPackage = "";
    private String targetClassName = "";
    private ServiceCallback callback;

    /**
     * Returns a unless it is null or empty. For example, pickNonEmpty(null, "p") gives "p" and
     * pickNonEmpty("q", "p") gives "q".
     */
    private String pickNonEmpty(String a, String b) {
        return TextUtils.isEmpty(a) ? b : a;
    }

    /**
     * 点击浮窗和通知回到会议界面
     *
     * @param error 错误码
     */
    private void returnToConference(int error) {
        Intent nextIntent = new Intent();
        try {
            nextIntent.setClassName(targetPackage, targetClassName);
        } catch (NullPointerException ex) {
            Logger.e("ScreenShareService", "startForeground NullPointerException");
        }
        // The extras mark the launch as coming from this service and carry the end code, for
        // example CONF_END (1), CONF_NOT_END (0) or a caller's error.
        nextIntent.putExtra(ShareServiceHelper.KEY_FROM_SCREEN, true);
        nextIntent.putExtra(ShareServiceHelper.KEY_FROM_SCREEN_END, error);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(nextIntent);
        } catch (ActivityNotFoundException ex) {
            Logger.e("ScreenShareService", "InMeetingActivity:" + ex.getMessage());
        }
    }

    private void showFloatView() {
        // Without overlay permission nothing is shown, and the only sign is the log entry.
        if (ScreenUtils.canDrawOverlays(this)) {
            if (floatView != null) {
                floatView.addDisplayView(this);
            }
        } else {
            Logger.e("ScreenShareService", "addFloatView, can not draw overlays");
        }
    }

    @Override
    public void onDestroy() {
        // Also released on stop and by clearFloatView, so the overlay is removed even if the
        // service is destroyed some other way.
        floatView.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android calls onBind only for the first bind of an equal Intent, and extras are ignored
        // in that comparison. Later binds may therefore reuse the binder without refreshing these
        // fields.
        targetPackage = pickNonEmpty(intent.getStringExtra(ShareServiceHelper.SERVICE_TARGET_PACKAGE_KEY),
            targetPackage);
        targetClassName = pickNonEmpty(intent.getStringExtra(ShareServiceHelper.SERVICE_TARGET_CLASS_NAME_KEY),
            targetClassName);
        return binder;
    }

    /**
     * binder
     */
    public final IScreenShareService.Stub binder = new ScreenShareServiceStub();

    /**
     * binder实现
     */
    public class ScreenShareServiceStub extends IScreenShareService.Stub {

        @Override
        public void startService(ServiceCallback serviceCallback) throws RemoteException {
            // Replaces any earlier callback. Only the latest client receives click events.
            callback = serviceCallback;
            callback.onShareSuccess();
        }

        @Override
        public void addFloatView() throws RemoteException {
            showFloatView();
        }

        @Override
        public void clearFloatView() throws RemoteException {
            floatView.release();
        }

        @Override
        public void backToConference(int error) throws RemoteException {
            returnToConference(error);
        }
    }

    /**
     * 浮窗事件监听
     */
    public interface ShareActionListener {
        /**
         * 停止共享
         */
        void onStopClicked();

        /**
         * 标注
         */
        void onAnnotationClicked();
    }
}
