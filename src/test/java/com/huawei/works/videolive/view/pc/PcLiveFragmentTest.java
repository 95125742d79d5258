/*
 * Drives the PC live page against local fakes. One is a live server that answers each path with
 * JSON set by put. The other is a message server that counts topic subscribers and pushes
 * messages. setUp points the app config at the live server, fakes a connected Wi-Fi network and
 * sets the viewer's account. Each test opens the page through the URL router from a home activity,
 * then waits for asynchronous loads to show in views. The cases are a running live with intro,
 * playback, notice, watcher count, danmaku comments, co-hosting and its end; a not-started live
 * being subscribed; and comments closed over the socket.
 */
package com.huawei.works.videolive.view.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.view.pc.video.BarrageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.Danmaku;
import unnamed.LiveMessageServer;
import unnamed.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class PcLiveFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveServer server;
    private LiveMessageServer messages;
    private ActivityController<PcLiveActivity> page;

    @Before
    public void setUp() throws Exception {
        // The message server is started and waited on first, because the live server is built
        // around it.
        messages = new LiveMessageServer().startAndWait();
        server = new LiveServer(messages);
        app.getSharedPreferences("welink_config", 0).edit().putString("LIVE_SERVER", server.address()).commit();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Any connectivity check the page makes sees a connected Wi-Fi network, not the emulator
        // default.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Account used as the comment author: a sent comment is listed as "viewer1 (viewer):
        // text".
        VideoConfig.getInstance().userAccount = "viewer1";
    }

    @After
    public void tearDown() {
        if (page != null) {
            // Runs the opened page through pause, stop and destroy before the server closes.
            page.pause().stop().destroy();
        }
        server.close();
    }

    /**
     * Opens the page the way the app does, by routing a ui URL, and asserts the started intent
     * targets PcLiveActivity before building it.
     */
    private PcLiveActivity open(String liveId) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "ui://welink.live/pcLive?id=" + liveId);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PcLiveActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(PcLiveActivity.class, next).setup();
        return page.get();
    }

    /**
     * Idles the main looper on every pass so callbacks posted by background loads update the
     * views. It allows up to 200 passes of 50 ms, about ten seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null when the view is missing or not a TextView, so waits compare with a literal's
     * equals and stay false instead of throwing.
     */
    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Casts every child to TextView, so a list holding any other view fails with
     * ClassCastException.
     */
    private static boolean lists(ViewGroup list, String line) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (line.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void liveShowsItsIntroPlaysRunsCommentsAsDanmakuOffersCoHostingUntilItEnds() throws Exception {
        server.put("/live/detail?id=L1", "{\"id\":\"L1\",\"subject\":\"Quarterly talk\",\"status\":1,"
                + "\"introduction\":\"Numbers of the quarter\"}");
        server.put("/comments/switch", "{\"open\":true}");
        // Of the two notices, the last in the array is the one expected on screen.
        server.put("/notices", "[{\"content\":\"Old notice\"},{\"content\":\"Welcome\"}]");
        // Channels are keyed by resolution name, and defaultResolution picks which URL plays.
        server.put("/live/address", "{\"channels\":{\"hd\":\"http://127.0.0.1/L1.flv\"},\"defaultResolution\":\"hd\"}");
        PcLiveActivity activity = open("L1");
        View root = activity.getWindow().getDecorView();

        await(() -> "Quarterly talk".equals(text(root, R.id.live_intro_title)));
        assertEquals("Numbers of the quarter", text(root, R.id.live_intro_desc));
        // The page subscribes to the comments topic named after the live id.
        await(() -> messages.subscribers("bugu.activity.comments.L1") == 1);
        await(() -> "Playing http://127.0.0.1/L1.flv".equals(text(root, R.id.live_player_status)));
        await(() -> "Notice: Welcome".equals(text(root, R.id.live_notice)));
        // The count includes the viewer itself, so a single open page reads one watching.
        await(() -> "1 watching".equals(text(root, R.id.live_intro_watch_count)));

        BarrageView danmaku = root.findViewById(R.id.barrageView);
        List<Danmaku> shown = new ArrayList<>();
        // Records the visible danmaku each time the barrage view gains a child, so the list size
        // counts danmakus added.
        danmaku.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(danmaku.getCurrentVisibleDanmakus());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        ((EditText) root.findViewById(R.id.live_input_edit)).setText("Hello live");
        ((Button) root.findViewById(R.id.live_input_send)).performClick();
        ViewGroup list = root.findViewById(R.id.live_comment_list);
        await(() -> lists(list, "viewer1 (viewer): Hello live"));
        // Exactly one comment reaches the server, the input row stays visible and the field is
        // cleared after sending.
        assertEquals(1, server.comments().size());
        assertEquals(View.VISIBLE, ((View) root.findViewById(R.id.live_input_edit).getParent()).getVisibility());
        assertEquals("", text(root, R.id.live_input_edit));
        assertEquals(1, shown.size());
        assertEquals("Hello live", shown.get(0).text);

        Button coHost = root.findViewById(R.id.live_interactive);
        assertEquals(View.VISIBLE, coHost.getVisibility());
        coHost.performClick();
        View coHostArea = root.findViewById(R.id.live_interactive_view_container);
        assertEquals(View.VISIBLE, coHostArea.getVisibility());
        // Clicking co-host shows its container, whose first child is a list containing the waiting
        // line.
        assertTrue(lists((ViewGroup) ((ViewGroup) coHostArea).getChildAt(0), "Waiting for the host"));

        // The detail is switched to status 2 before the end message is published, so any reload
        // the message triggers sees the live as ended.
        server.put("/live/detail?id=L1", "{\"id\":\"L1\",\"subject\":\"Quarterly talk\",\"status\":2}");
        messages.publish("bugu.activity.comments.L1", "{\"live_type\":0,\"live\":false}");
        await(() -> "The live has ended: Quarterly talk".equals(text(root, R.id.live_finish_view)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.live_finish_view).getVisibility());
    }

    @Test
    public void liveNotStartedIsSubscribedOnTheServer() throws Exception {
        // Start time one hour ahead (3,600,000 ms), so the detail describes a live not yet
        // started.
        long start = System.currentTimeMillis() + 3600_000L;
        server.put("/live/detail?id=L2", "{\"id\":\"L2\",\"subject\":\"Launch\",\"status\":0,\"startTime\":" + start + "}");
        PcLiveActivity activity = open("L2");
        View root = activity.getWindow().getDecorView();
        // The subscribe button may not be in the tree until the detail loads, so it is
        // null-checked before its visibility.
        await(() -> root.findViewById(R.id.live_subscribe) != null
                && root.findViewById(R.id.live_subscribe).getVisibility() == View.VISIBLE);
        Button subscribe = root.findViewById(R.id.live_subscribe);
        assertEquals("Subscribe", subscribe.getText().toString());

        subscribe.performClick();
        await(() -> "Subscribed".equals(subscribe.getText().toString()));
        // After the subscribe completes, the shared cache reports the live as subscribed.
        assertTrue(com.huawei.works.videolive.view.SubscribeStatusCache.isSubscribed("L2"));
    }

    @Test
    public void commentsClosedOverTheSocketCloseTheInput() throws Exception {
        server.put("/live/detail?id=L3", "{\"id\":\"L3\",\"subject\":\"Town hall\",\"status\":1}");
        server.put("/comments/switch", "{\"open\":true}");
        PcLiveActivity activity = open("L3");
        View root = activity.getWindow().getDecorView();
        // Waits for the watcher count and the topic subscription together, so the message below is
        // not published before anyone listens.
        await(() -> "1 watching".equals(text(root, R.id.live_intro_watch_count))
                && messages.subscribers("bugu.activity.comments.L3") == 1);
        assertTrue(root.findViewById(R.id.live_input_edit).isEnabled());

        // A comments_config_update message with open false disables the input and replaces its
        // hint.
        messages.publish("bugu.activity.comments.L3", "{\"Type\":\"comments_config_update\",\"open\":false}");
        EditText input = root.findViewById(R.id.live_input_edit);
        await(() -> !input.isEnabled());
        assertEquals("Comments are closed", input.getHint().toString());
    }
}
