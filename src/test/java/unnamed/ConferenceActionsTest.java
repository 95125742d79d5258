/*
 * Robolectric tests for conference actions: SDK login callbacks, the SMS share item, the broadcast
 * of a stop-conference answer, and an add-attendee command that releases the conference when
 * joining fails. Results are observed in three ways: receivers on the application collect
 * broadcasts into received, the shadow application records started activities, and UportalServer
 * logs requests and hands back scripted answers. Work on the SDK thread is awaited with a latch
 * queued behind it. Broadcasts reach the receivers only after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.huawei.conference.ConferenceLogin;
import com.huawei.conference.UserSession;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.ecs.mip.msg.StopConferenceAck;
import com.huawei.hwmsdk.LoginApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.im.esdk.common.constant.ResponseCodeHandler;
import com.huawei.im.esdk.conference.CtcMemberEntity;
import com.huawei.im.esdk.data.base.BaseResponseData;
import com.huawei.im.esdk.uportal.UportalCmdCode;
import com.huawei.im.esdk.uportal.UportalServer;
import com.huawei.tup.confctrl.ConfctrlAddAttendee;
import com.huawei.tup.confctrl.ConfctrlOnAddAttendeeResult;
import com.huawei.works.conference.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConferenceActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Intents in delivery order. JUnit creates a new test instance per method, so each test starts
     * with an empty list.
     */
    private final List<Intent> received = new ArrayList<>();

    /**
     * Registers one non-exported receiver for all the given actions. It must be registered before
     * the action runs, or the broadcast is missed.
     */
    private void listen(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Queues a countdown on the SDK thread and waits up to five seconds. The test uses it as a
     * barrier, so it holds only if that thread runs its tasks one after another. A timeout is not
     * checked here; the next assertion fails instead.
     */
    private static void awaitSdkThread() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AppInfoAdapter.runOnSdkThread(latch::countDown);
        latch.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void tokenErrorLogsInAgainAndLoginKeepsTheSipNumber() throws Exception {
        // the app's start registers WeLinkLoginNotifyCallback with the SDK's login API
        LoginApi callback = NativeSDK.getLoginApi();
        // The login list is shared across tests, so only the entries added after this count are
        // compared.
        int before = ConferenceLogin.getLogins().size();
        callback.notifyLoginInvalid(SDKERR.SDK_NETWORK_ERROR, "");
        callback.notifyLoginInvalid(SDKERR.USG_INVALID_TOKEN, "");
        awaitSdkThread();
        // Of the two invalid-login notices, the network error adds no login, and the invalid token
        // adds exactly one single-mode login.
        assertEquals(Arrays.asList(ConferenceLogin.MODE_SINGLE),
            ConferenceLogin.getLogins().subList(before, ConferenceLogin.getLogins().size()));

        // A state of "logining" does not store the SIP number; only the logged-in state writes
        // "+862" into the session.
        callback.notifyLoginStateInfo(new LoginStateInfo().setLoginState(LoginState.LOGIN_STATUS_LOGINING)
            .setSipNumber("+861"));
        assertNull(UserSession.getInstance().getSipNumber());
        callback.notifyLoginStateInfo(new LoginStateInfo().setLoginState(LoginState.LOGIN_STATUS_LOGINED)
            .setSipNumber("+862"));
        assertEquals("+862", UserSession.getInstance().getSipNumber());
    }

    @Test
    public void smsItemOpensTheComposerWithTheInvite() {
        SmsShare share = new SmsShare();
        share.setContent("Join meeting 123");
        assertEquals(R.string.hwmconf_share_cloudlink_invite_sms, share.getPopupWinItemNameRes());
        // The share starts an ACTION_SENDTO intent with data "smsto:" and the invite text in the
        // "sms_body" extra.
        share.handleShareAction(app);
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("Join meeting 123", sms.getStringExtra("sms_body"));
    }

    @Test
    public void stopConferenceAnswerIsBroadcast() {
        listen("com.huawei.espace.module.ctc.stop_conference");
        StopConferenceAction action = new StopConferenceAction();
        // A real answer becomes a BaseResponseData extra with success status and the ack's text. A
        // null answer still broadcasts, carrying result 0, so two intents arrive in call order.
        action.handleResponse(new StopConferenceAck(0, "stopped"));
        action.handleResponse(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        BaseResponseData data = (BaseResponseData) received.get(0).getSerializableExtra("data");
        assertEquals(ResponseCodeHandler.ResponseCode.REQUEST_SUCCESS, data.getStatus());
        assertEquals("stopped", data.getDesc());
        assertEquals(0, received.get(1).getIntExtra("result", -1));
    }

    @Test
    public void failedJoinReleasesTheConference() {
        listen("com.huawei.espace.module.ctc.conference_join", "com.huawei.espace.module.ctc.release_conference");
        UportalServer server = UportalServer.getInstance();
        // The add-attendee request is scripted to answer with a result carrying 5, which the
        // assertions below show the command treats as failure. The release request answers 0.
        server.setAnswer(UportalCmdCode.UCC_ADD_ATTENDEE.value(),
            new ConfctrlOnAddAttendeeResult(new ConfctrlOnAddAttendeeResult.Param(5)));
        server.setAnswer(UportalCmdCode.UCC_RELEASE_CONF.value(), 0);
        // The server's request log is shared, so its current size marks where this test's requests
        // begin.
        int sent = server.getRequests().size();
        new AddAttendeeCommand("77", Arrays.asList(new CtcMemberEntity("123", "Ann")), true).execute();
        shadowOf(Looper.getMainLooper()).idle();

        // Each logged request is an Object array whose index 2 holds the payload sent.
        List<Object[]> requests = server.getRequests().subList(sent, server.getRequests().size());
        assertEquals(2, requests.size());
        ConfctrlAddAttendee add = (ConfctrlAddAttendee) requests.get(0)[2];
        // The string conference id "77" becomes the numeric handle 77, and the single member gives
        // a count of 1. The release request then carries the id as the string "77".
        assertEquals(77, add.confHandle);
        assertEquals(1, add.info.num);
        assertEquals("77", requests.get(1)[2]);
        // The failed join is broadcast first, with description "URE_ResponseFailed", followed by
        // the release broadcast.
        assertEquals("com.huawei.espace.module.ctc.conference_join", received.get(0).getAction());
        assertEquals("URE_ResponseFailed", ((BaseResponseData) received.get(0).getSerializableExtra("data")).getDesc());
        assertEquals("com.huawei.espace.module.ctc.release_conference", received.get(1).getAction());
    }
}
