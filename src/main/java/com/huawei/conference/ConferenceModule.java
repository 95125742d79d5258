package com.huawei.conference;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.preconfui.service.UrlRouter;

import org.json.JSONException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CallEngine;
import unnamed.UconfFragmentUserAndWaitListBinding;
import unnamed.WeLinkLoginNotifyCallback;

/**
 * The meeting module of the app.
 */
public final class ConferenceModule {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ConferenceModule");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile long signatureTime;

    private static final WeLinkLoginNotifyCallback LOGIN_NOTIFY_CALLBACK = new WeLinkLoginNotifyCallback();

    private ConferenceModule() {
    }

    /**
     * Starts the meeting module with the app: its page bindings, the SDK's login notifications and the media SDK,
     * for the signed-in user.
     */
    public static void init(Application app) {
        NativeSDK.getLoginApi().addLoginNotifyCallback(LOGIN_NOTIFY_CALLBACK);
        UrlRouter.registerMethod("welink.conference", "startCall", ConferenceModule::startCall);
        UrlRouter.registerMethod("welink.conference", "getCreateMeetingPermission",
            (ctx, uri) -> CallEngine.getInstance().hasCreateMeetingPermission(ctx));
        DataBindingUtil.addBinder(R.layout.uconf_fragment_user_and_wait_list, UconfFragmentUserAndWaitListBinding::bind);
        try {
            MediaServiceFactory.getInstance().init(app, app.getPackageName(), new ConferenceUserInfoProvider(), 0);
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            // the engine's libraries load once per process: meetings stay unavailable where they did not
            LogUI.info("ConferenceModule", "media engine not loaded: " + e.getMessage());
        }
    }

    /**
     * method://welink.conference/startCall?itEventType=0|1&calleeInfo=JSON: places a voice or video call on the call
     * engine and tells the user.
     */
    private static Object startCall(Context context, Uri uri) {
        try {
            CallEngine.Call call = CallEngine.getInstance().startCall(uri.getQueryParameter("itEventType"),
                uri.getQueryParameter("calleeInfo"));
            Toast.makeText(context, context.getString(call.video ? R.string.conference_video_call_placed
                : R.string.conference_voice_call_placed, call.name), Toast.LENGTH_SHORT).show();
            return true;
        } catch (JSONException e) {
            Toast.makeText(context, R.string.conference_call_failed, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Refreshes the login signature off the caller's thread, then calls back.
     */
    public static void getSignature(Runnable callback) {
        WORKER.execute(() -> {
            signatureTime = System.currentTimeMillis();
            callback.run();
        });
    }

    public static long getSignatureTime() {
        return signatureTime;
    }
}
