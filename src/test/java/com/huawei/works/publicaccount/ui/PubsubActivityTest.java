package com.huawei.works.publicaccount.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.ui.widget.dialog.SimpleListDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.PublicAccountServer;

@RunWith(RobolectricTestRunner.class)
public class PubsubActivityTest {
    static final String ACCOUNTS = "[{\"pubsubId\":\"acc1\",\"name\":\"Alpha News\",\"isSubscribe\":\"1\"},"
        + "{\"pubsubId\":\"acc2\",\"name\":\"Beta Weekly\",\"isSubscribe\":\"1\"},"
        + "{\"pubsubId\":\"acc3\",\"serviceNodeId\":\"acc3\",\"name\":\"Gamma Daily\",\"isSubscribe\":\"0\"}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private PublicAccountServer server;

    @Before
    public void setUp() throws Exception {
        server = new PublicAccountServer();
        app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
            .putString("PUBSUB_SERVER", server.address()).commit();
        server.put("/pubsub/accounts", ACCOUNTS);
        server.put("/pubsub/recommendations", "[]");
    }

    @After
    public void tearDown() {
        server.close();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the public accounts the way the contacts entrance does, from the home screen. */
    static PubsubActivity openAccounts() throws InterruptedException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "ui://welink.pubsub/pubsubList?from=com.huawei.works.contact");
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        PubsubActivity accounts = Robolectric.buildActivity(PubsubActivity.class, intent).setup().get();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        waitFor(() -> names(list).size() >= 1);
        return accounts;
    }

    /** The names in the rows that the list shows. */
    static List<String> names(ListView list) {
        shadowOf(list).populateItems();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_pubsub_name);
            if (name != null && list.getChildAt(i).getParent() == list && list.getPositionForView(list.getChildAt(i)) >= list.getHeaderViewsCount()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void followedAccountsShowAndOneIsUnfollowed() throws Exception {
        PubsubActivity accounts = openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        assertEquals(List.of("Alpha News", "Beta Weekly"), names(list));

        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + 1, 0));
        SimpleListDialog menu = (SimpleListDialog) ShadowDialog.getLatestDialog();
        ListView choices = CategoryChatActivityTest.findList(menu.getWindow().getDecorView());
        assertEquals("Unfollow", choices.getAdapter().getItem(0));
        shadowOf(choices).performItemClick(0);
        waitFor(() -> names(list).size() == 1);

        assertEquals(List.of("Alpha News"), names(list));
        assertTrue(server.posted().get(0).contains("\"pubsubId\":\"acc2\""));
        assertTrue(server.get("/pubsub/accounts").contains("\"pubsubId\":\"acc2\",\"name\":\"Beta Weekly\",\"isSubscribe\":\"0\""));
    }

    @Test
    public void allAccountsOpenDetailsForAnUnfollowedAccountOnly() throws Exception {
        server.put("/pubsub/config", "{\"data\":\"{\\\"configKey\\\":\\\"allAccount\\\",\\\"configValue\\\":\\\"1\\\"}\"}");
        PubsubActivity accounts = openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        MPNavigationBar bar = accounts.findViewById(R.id.titleBar);
        waitFor(() -> bar.getRightNaviButton().getVisibility() == View.VISIBLE);

        bar.getRightNaviButton().performClick();
        waitFor(() -> names(list).size() == 3);
        assertEquals(List.of("Alpha News", "Beta Weekly", "Gamma Daily"), names(list));

        shadowOf(app).clearNextStartedActivities();
        list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(W3PubSubDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("acc3", details.getStringExtra("PUBSUB_NODE_ID"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void followedListStillRefreshesWhenTheConfigHidesAllAccounts() throws Exception {
        server.put("/pubsub/config", "{\"data\":\"{\\\"configKey\\\":\\\"allAccount\\\",\\\"configValue\\\":\\\"0\\\"}\"}");
        PubsubActivity accounts = openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        MPNavigationBar bar = accounts.findViewById(R.id.titleBar);
        waitFor(() -> bar.getRightNaviButton().getVisibility() == View.GONE);

        server.put("/pubsub/accounts", ACCOUNTS.replace("\"isSubscribe\":\"0\"", "\"isSubscribe\":\"1\""));
        unnamed.TaskExecutor2.getInstance().execute(() -> unnamed.AccountSyncManager.getInstance().sync());
        waitFor(() -> names(list).size() == 3);
        assertEquals(List.of("Alpha News", "Beta Weekly", "Gamma Daily"), names(list));
    }
}
