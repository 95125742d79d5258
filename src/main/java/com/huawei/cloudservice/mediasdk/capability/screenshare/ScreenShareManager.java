/*
 * Binds the app's own ScreenShareService, passes it the conference activity to return to and the
 * screen-capture Intent, and drives its floating overlay over the binder. Call setShareConfig and
 * setCaptureData before startScreenShare, because bindScreenShareService reads both only when it
 * builds the bind Intent. Once connected, the manager registers a ServiceCallback through
 * startService and then asks the service to show the overlay. The callback sends the user to the
 * home screen on success, unbinds and stops sharing on stop, and opens the whiteboard on
 * annotation. remoteService is null until connection and again after unbind or disconnect, and the
 * public overlay calls do nothing while it is null.
 */
package com.huawei.cloudservice.mediasdk.capability.screenshare;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.cloudservice.mediasdk.IScreenShareService;
import com.huawei.cloudservice.mediasdk.ServiceCallback;
import com.huawei.cloudservice.mediasdk.capability.entry.HwShareConfig;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.util.UiExec;

import unnamed.ShareConfig;

/**
 * 开启关闭分享
 */
public class ScreenShareManager {
    /**
     * Read only from the service callback, to stop sharing and to open the whiteboard.
     */
    private final ShareConfig shareHost;

    private final Context appContext;

    private ServiceConnection serviceConnection;

    private IScreenShareService remoteService;

    private HwShareConfig shareConfig;

    private Intent captureData;

    public ScreenShareManager(ShareConfig shareHost) {
        this.shareHost = shareHost;
        // One application context is used for bindService and for unbindService, and Android
        // requires the unbind to go through the same context that bound the service.
        this.appContext = MediaDataWrapper.getInstance().getContext().getApplicationContext();
    }

    /**
     * 返回首页
     */
    private void navigateHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is required because the activity is started from an application context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            appContext.startActivity(intent);
            Logger.i("ScreenShareManager", "toHome");
        } catch (ActivityNotFoundException e) {
            Logger.e("ScreenShareManager", "ActivityNotFoundException");
        }
    }

    /**
     * 返回浮窗
     */
    public void onBackFromAnnotation() {
        Logger.i("ScreenShareManager", "backFromAnnotation");
        try {
            // Null before onServiceConnected and after unbind or disconnect, so the call is then
            // skipped without error.
            if (remoteService != null) {
                remoteService.addFloatView();
            }
        } catch (RemoteException e) {
            Logger.e("ScreenShareManager", "backFromAnnotation:" + e.getMessage());
        }
    }

    /**
     * 回到会议
     */
    public void backToConference(int error) {
        try {
            if (remoteService != null) {
                remoteService.backToConference(error);
            }
        } catch (RemoteException e) {
            Logger.e("ScreenShareManager", "backToConference:" + e.getMessage());
        }
    }

    /**
     * 共享设置
     *
     * @param shareConfig 共享设置
     */
    public void setShareConfig(HwShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    /**
     * Read only inside bindScreenShareService, so a value set after startScreenShare reaches the
     * service only on the next bind.
     */
    public void setCaptureData(Intent captureData) {
        this.captureData = captureData;
    }

    /**
     * Has no null check, unlike the public methods, because its one caller passes remoteService
     * right after assigning it.
     */
    private void addFloatViewOnService(IScreenShareService mService) {
        Logger.i("ScreenShareManager", "addFloatView");
        try {
            Logger.i("ScreenShareManager", "startServiceAndAddView, mService.start");
            mService.addFloatView();
        } catch (RemoteException e) {
            Logger.e("ScreenShareManager", "mService.start RemoteException");
        }
    }

    /**
     * 清空浮窗
     */
    public void clearFloatView() {
        Logger.i("ScreenShareManager", "clearfloatview");
        if (remoteService != null) {
            try {
                remoteService.clearFloatView();
            } catch (RemoteException e) {
                Logger.e("ScreenShareManager", "onStartAnnotateSuccess: Failed");
            }
        }
    }

    /**
     * 绑定共享服务
     *
     * @return 错误码，0 表示成功
     */
    public int startScreenShare() {
        // Each call releases any earlier binding, then builds a new connection.
        unbindScreenShareService();
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.i("ScreenShareManager", "ScreenShareService connected");

                if (appContext == null) {
                    Logger.e("ScreenShareManager", "onServiceConnected, packageName error");
                    return;
                }

                // 只接受来自本进程的服务连接
                if (Binder.getCallingPid() != Process.myPid()) {
                    Logger.e("ScreenShareManager", "onServiceConnected, pid not correct");
                    return;
                }

                Logger.i("ScreenShareManager", "onServiceConnected");
                // For a service in the same process, asInterface returns the local Stub itself, so
                // calls on remoteService run directly rather than through IPC.
                remoteService = IScreenShareService.Stub.asInterface(service);
                try {
                    // Registers the callback. The shown service stores it and calls onShareSuccess
                    // at once, which posts navigateHome to UiExec so the home screen opens after
                    // the share starts.
                    remoteService.startService(new ServiceCallback.Stub() {
                        private void goHome(ScreenShareManager manager) {
                            manager.navigateHome();
                        }

                        @Override
                        public void onShareSuccess() throws RemoteException {
                            UiExec.submit(() -> goHome(
                                ScreenShareManager.this));
                        }

                        @Override
                        public void onStopScreenShare() throws RemoteException {
                            // Unbinding first nulls remoteService, so overlay calls made during or
                            // after stopShare are skipped instead of reaching a stopped service.
                            unbindScreenShareService();
                            shareHost.getShareOperator().stopShare();
                        }

                        @Override
                        public void onStartAnnotation() throws RemoteException {
                            shareHost.getWhiteBoardApi().startWhiteboard(0);
                        }

                        @Override
                        public void onShareFail(int error) throws RemoteException {
                        }
                    });
                } catch (RemoteException e) {
                    Logger.printSafeStackTrace(Log.ERROR, e);
                }

                // Runs even when startService threw, so the overlay can appear without a
                // registered callback.
                addFloatViewOnService(remoteService);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.i("ScreenShareManager", "ScreenShareService disconnected");

                // serviceConnection is kept, so a later unbindScreenShareService still releases
                // the binding.
                remoteService = null;
            }
        };

        // Returns 0 or 4. A 4 is passed straight back to the caller, so startScreenShare also
        // returns only 0 or 4.
        int res = bindScreenShareService();

        if (res != 0) {
            Logger.e("ScreenShareManager", "bindService failed, code = " + res);
            return res;
        }

        return 0;
    }

    /**
     * unbind service
     */
    public void unbindScreenShareService() {
        // Once the connection is cleared, further calls do nothing, so calling this twice is
        // harmless.
        if (serviceConnection != null) {
            try {
                appContext.unbindService(serviceConnection);
                serviceConnection = null;
                remoteService = null;
                Logger.e("ScreenShareManager", "unbindVideoService()");
            } catch (IllegalArgumentException e) {
                Logger.e("ScreenShareManager", "unbindService fail:" + e.getMessage());
                serviceConnection = null;
                remoteService = null;
            }
        }

    }

    private int bindScreenShareService() {
        if (serviceConnection == null) {
            Logger.e("ScreenShareManager", "bindService, serviceConnection is null");
            return 4;
        }
        Intent intent = new Intent();
        intent.setClass(appContext, ScreenShareService.class);
        intent.putExtra(ShareServiceHelper.SERVICE_TARGET_PACKAGE_KEY, appContext.getPackageName());
        // Puts null when there is no config or no target class. The service's pickNonEmpty then
        // keeps the class name it already had.
        intent.putExtra(ShareServiceHelper.SERVICE_TARGET_CLASS_NAME_KEY, shareConfig != null
            && shareConfig.getTargetClass() != null ? shareConfig.getTargetClass().getName() : null);
        intent.putExtra(ShareServiceHelper.SERVICE_CAPTURE_DATA_KEY, captureData);

        // BIND_AUTO_CREATE creates the service if it is not running. True means only that the
        // service was found, and the binder arrives later in onServiceConnected.
        boolean serviceFound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (serviceFound) {
            Logger.i("ScreenShareManager", "service found");
        } else {
            Logger.e("ScreenShareManager", "service did not find");
        }
        return (serviceFound) ? 0 : 4;
    }
}
