/*
 * Fires SDK conference notifications at the conference manager observer and checks the visible
 * effects. A host hangup shows a toast and posts one failure event on EventBus. The start time is
 * kept from the first connect, and a single report reaches a local analytics server. A meeting
 * joined by id goes into the history, a stop by another host shows a dialog naming that host, and
 * an incoming call vibrates until it ends. Each test calls getInstance before notifying, and the
 * callback-list check shows the instance is registered with the conf manager API.
 */
package com.huawei.hwmconf.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.sdk.dao.impl.ConfUserDaoImpl;
import com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmconf.presentation.eventbus.JoinConfFailedState;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import huawei.w3.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsServer;

@RunWith(RobolectricTestRunner.class)
public class ConfMgrObserverTest {

    /**
     * Records each JoinConfFailedState posted on the default bus.
     */
    public static class EndedSubscriber {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onJoinConfFailed(JoinConfFailedState state) {
            events.add(state);
        }
    }

    @Test
    public void hostHangupShowsToastAndPostsTheEnd() {
        RuntimeEnvironment.getApplication();
        ConfMgrObserver.getInstance();
        EndedSubscriber subscriber = new EndedSubscriber();
        // Registered just for the end notice and removed right after, so exactly one event, posted
        // during the notice itself, is counted.
        EventBus.getDefault().register(subscriber);
        NativeSDK.getConfMgrApi().notifyConfEnded(SDKERR.SDK_CONFCTRL_CONF_END_CHAIR_HANGUP, "", new ConfEndInfo());
        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.events.size());
        assertEquals("The host removed you from the meeting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedMeetingKeepsItsFirstStartTimeAndIsReported() throws Exception {
        AnalyticsServer server = new AnalyticsServer();
        // Points reporting at the local server's address through the "DOTTING_SERVER" preference.
        RuntimeEnvironment.getApplication().getSharedPreferences("welink_config", 0).edit()
                .putString("DOTTING_SERVER", server.address()).commit();
        com.huawei.conference.UserSession.getInstance().getPendingDottingList().clear(); // other tests' unsent reports
        assertTrue(NativeSDK.getConfMgrApi().getConfMgrNotifyCallbacks().contains(ConfMgrObserver.getInstance()));
        ConfConnectedInfo info = new ConfConnectedInfo();
        info.setConfId("987654");
        info.setConfSubject("Weekly");
        ConfBaseInfo base = new ConfBaseInfo();
        base.setConfId("987654");
        // Zeroing first shows the connect set a start time; a second connect with the same ids
        // must leave it as it was.
        ConfUIConfig.getInstance().setStartTime(0);
        NativeSDK.getConfMgrApi().notifyConfConnected(base, info);
        long start = ConfUIConfig.getInstance().getStartTime();
        assertTrue(start > 0);
        NativeSDK.getConfMgrApi().notifyConfConnected(base, info);
        assertEquals(start, ConfUIConfig.getInstance().getStartTime());
        // Polls up to 200 times, 25 ms apart, for the first report, then waits 200 ms more so a
        // duplicate would arrive before the count of exactly one.
        for (int i = 0; i < 200 && server.reports().isEmpty(); i++) {
            Thread.sleep(25);
        }
        Thread.sleep(200);
        server.close();
        assertEquals(1, server.reports().size());
        assertTrue(server.reports().get(0).contains("join_succeeded"));
    }

    @Test
    public void meetingJoinedByIdIsKeptInTheHistory() throws Exception {
        RuntimeEnvironment.getApplication();
        ConfMgrObserver.getInstance();
        ConfRouter.setJoinConfType(ConfRouter.ACTION_JOIN_BY_ID);
        ConfConnectedInfo info = new ConfConnectedInfo();
        // The nanoTime suffix gives a fresh id, so an older history entry cannot match.
        info.setConfId("4411" + System.nanoTime());
        info.setConfSubject("Design review");
        ConfBaseInfo base = new ConfBaseInfo();
        base.setConfId(info.getConfId());
        NativeSDK.getConfMgrApi().notifyConfConnected(base, info);
        ConfListDaoModel history = null;
        // History is written off the test thread. Each pass idles the main looper and queries
        // again, up to 200 passes 25 ms apart, until the newest entry at index 0 has this id.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            history = ConfUserDaoImpl.getInstance(RuntimeEnvironment.getApplication()).queryConfList().blockingFirst();
            if (history.getConfInfoDaoModels() != null
                    && info.getConfId().equals(history.getConfInfoDaoModels().get(0).getConfId())) {
                break;
            }
            Thread.sleep(25);
        }
        // Join type is reset before the assert, so a failure does not carry it into other tests.
        ConfRouter.setJoinConfType("");
        assertEquals(info.getConfId(), history.getConfInfoDaoModels().get(0).getConfId());
    }

    @Test
    public void meetingEndedByAnotherHostShowsTheDialog() {
        // The home activity runs first, giving the observer's dialog an activity to show over.
        Robolectric.setupActivity(HomeActivity.class);
        ConfMgrObserver.getInstance();
        ConfEndInfo endInfo = new ConfEndInfo();
        endInfo.setIsClosedByOtherHost(true);
        endInfo.setOtherHost("Alice");
        NativeSDK.getConfMgrApi().notifyConfEnded(SDKERR.SDK_CONFCTRL_CONF_END_STOP_CONF, "", endInfo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Alice ended the meeting",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void incomingMeetingRingsUntilItEnds() {
        Robolectric.setupActivity(HomeActivity.class);
        ConfMgrObserver.getInstance();
        NativeSDK.getConfMgrApi().notifyConfIncoming(new ConfIncomingInfo());
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // Vibration is sampled between the incoming and end notices; the incoming flag and join
        // type are then reset before the asserts.
        boolean rang = shadowOf(vibrator).isVibrating();
        NativeSDK.getConfMgrApi().notifyConfEnded(SDKERR.SDK_CONFCTRL_TIMEOUT, "", new ConfEndInfo());
        ConfUIConfig.getInstance().setConfIncoming(false);
        ConfRouter.setJoinConfType("");
        assertTrue(rang);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
