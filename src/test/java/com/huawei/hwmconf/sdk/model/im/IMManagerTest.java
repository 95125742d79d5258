/*
 * Tests of how IMManager reacts to NativeSDK login private-state notifications and IM app notices.
 * One test checks login results forwarded to listeners, one checks that a vote notice reloads an
 * open VoteActivity, and one checks that the meeting's sensitive words are masked in a sent chat
 * message. IMManager and HwMClient are singletons created once and shared, so listeners and
 * meeting state are undone after use.
 */
package com.huawei.hwmconf.sdk.model.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmcommonui.ui.view.webview.MobileWebView;
import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;
import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmconf.presentation.view.activity.ConfMsgActivity;
import com.huawei.hwmconf.presentation.view.activity.VoteActivity;
import com.huawei.hwmsdk.model.result.SensitiveWordInfo;
import com.huawei.hwmsdk.model.result.SensitiveWordList;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.msg.appnotify.AppNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {

    @Test
    public void engineLoginStateLogsTheMeetingImIn() {
        RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        IHwmPrivateConfChatNotifyCallback listener = new IHwmPrivateConfChatNotifyCallback() {
            @Override
            public void onLoginSuccess() {
                heard.add("ok");
            }

            @Override
            public void onLoginError(int code, String desc) {
                heard.add("error " + code);
            }
        };
        IMManager.getInstance().addListener(listener);
        // The logging-out state produces no callback. The first LOGINED state, with an empty
        // token, yields error ERROR_NO_TOKEN, and the second, with token "t1", yields "ok".
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGOUTING, "t1", "u1", "im.local", false));
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "", "u1", "im.local", false));
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "t1", "u1", "im.local", false));
        // The listener is detached from the shared singleton so notifications from other tests do
        // not reach this list.
        IMManager.getInstance().removeListener(listener);
        assertEquals(List.of("error " + HwMClient.ERROR_NO_TOKEN, "ok"), heard);
        // The IM login uses the uuid from the notification, "u1".
        assertEquals("u1", HwMClient.getInstance().getLoginUuid());
    }

    @Test
    public void voteNoticeOfTheMeetingImReloadsTheVotePage() {
        // The meeting id is made different on each run by adding System.nanoTime().
        NativeSDK.getConfStateApi().setMeetingInfo(new MeetingInfo("vote" + System.nanoTime()));
        // The IMManager singleton is created before the login notification is sent.
        IMManager.getInstance();
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "t2", "u2", "im.local", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class)
            .putExtra("requestUrl", "http://127.0.0.1:8080/vote?role=1");
        ActivityController<VoteActivity> controller = Robolectric.buildActivity(VoteActivity.class, intent).setup();
        MobileWebView web = ((MobileWebViewEx) controller.get().findViewById(R.id.hwmconf_vote_web_view)).getWbContent();
        // Progress 100 marks the page as loaded, which hides the loading dialog, so the dialog
        // seen after the notice must be a new reload.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppNotify notify = new AppNotify();
        // A notice from module "cloudlink-vote" with voteState "1" makes the open vote page
        // reload.
        notify.notifyModule = "cloudlink-vote";
        notify.notifyData = "{\"voteState\":\"1\"}";
        HwMClient.getInstance().deliverAppNotify(notify);
        shadowOf(Looper.getMainLooper()).idle();
        // The result is read before teardown and asserted after it, so the meeting info is reset
        // even when the assert fails.
        boolean reloading = ShadowDialog.getLatestDialog().isShowing();
        controller.pause().stop().destroy();
        NativeSDK.getConfStateApi().setMeetingInfo(null);
        assertTrue(reloading);
    }

    @Test
    public void sensitiveWordsOfTheMeetingAreMaskedInSentChat() {
        IMManager.getInstance();
        SensitiveWordInfo words = new SensitiveWordInfo();
        // Sensitive words are given as one comma-separated string, here "secret" and "vault".
        words.setSensitiveWords("secret,vault");
        SensitiveWordList list = new SensitiveWordList();
        list.setSensitiveWordList(List.of(words));
        NativeSDK.getConfStateApi().notifySensitiveWordChanged(list);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=confmsg");
        ConfMsgActivity page =
            Robolectric.buildActivity(ConfMsgActivity.class, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()).setup().get();
        ((android.widget.EditText) page.findViewById(R.id.et_txt_input)).setText("the secret plan");
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView history = page.findViewById(R.id.lvChatHistory);
        // The last item in the history adapter is the message just sent.
        ChatMessage sent = (ChatMessage) history.getAdapter().getItem(history.getAdapter().getCount() - 1);
        // Clears the word list before the assert so a failure does not leave masking on for other
        // tests.
        NativeSDK.getConfStateApi().notifySensitiveWordChanged(new SensitiveWordList());
        // "secret" has six letters and becomes six asterisks, while the rest of the message is
        // kept as typed.
        assertEquals("the ****** plan", sent.getContent());
    }
}
