/*
 * Declares what a meeting screen offers to the code that drives it: its context, dialog manager
 * and an error handler, the layout mode, and setters for preview, camera, video, visibility and
 * waiting state. It also covers refreshes, toasts, mic and camera state, back-key handling with
 * the press time, and a permission selector that answers through a callback.
 */
package unnamed;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.conference.dialog.ConfDialogManager;


public interface InMeetingView2 {
    Context getContext();

    ConfDialogManager getConfDialogManager();

    ConferenceErrorHandler createErrorHandler();

    int getLayoutMode();

    void setFlag(boolean flag);

    void setNoticeFlag(boolean flag);

    void setPreview(boolean preview);

    void setShowCamera(boolean showCamera);

    void setVisible(boolean visible);

    void setRemoteVideo(boolean enabled);

    void setVideoMode(boolean video);

    void setMeetingVisible(boolean visible);

    void setWaitingFlag(boolean waiting);

    void setWaitingCount(int count);

    void updateWaitingCount(int count);

    void refresh();

    void refreshView();

    void refreshWaiting();

    void resumeView();

    void applyFallback(ConfUserInfo userInfo);

    boolean handleBack(long backKeyPressedTime);

    void showSelector(String[] permissions, SelectionCallback callback);

    void showToast(int resId);

    void updateMicState(boolean micOpen);

    void updateCameraState(boolean cameraOpen);

    void toggleBulletView();
}
