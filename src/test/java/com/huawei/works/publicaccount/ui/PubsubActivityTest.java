/*
 * Tests the public account list and account chat against a local PublicAccountServer. It covers
 * unfollowing, the optional all-accounts view switched by a served config entry, refresh after a
 * background sync, the rows for app cards, function cards, files and audio, and stored
 * recommendations. Each test gets a fresh server whose address goes into the config preference
 * before any page opens. Server paths are filled with put before the page that reads them opens,
 * and posted() and get() expose what the app sent back. openAccounts, names and waitFor are shared
 * with CategoryChatActivityTest.
 */
package com.huawei.works.publicaccount.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.Constants;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;
import com.huawei.works.publicaccount.ui.widget.dialog.SimpleListDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.InvitePubsubEntityManager;
import unnamed.PublicAccountServer;

@RunWith(RobolectricTestRunner.class)
public class PubsubActivityTest {
    /**
     * Three accounts. Only the third is unsubscribed and carries a serviceNodeId, so the followed
     * list shows just the first two.
     */
    static final String ACCOUNTS = "[{\"pubsubId\":\"acc1\",\"name\":\"Alpha News\",\"isSubscribe\":\"1\"},"
        + "{\"pubsubId\":\"acc2\",\"name\":\"Beta Weekly\",\"isSubscribe\":\"1\"},"
        + "{\"pubsubId\":\"acc3\",\"serviceNodeId\":\"acc3\",\"name\":\"Gamma Daily\",\"isSubscribe\":\"0\"}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private PublicAccountServer server;

    @Before
    public void setUp() throws Exception {
        server = new PublicAccountServer();
        // commit() writes synchronously, so pages opened later read this server's address.
        app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
            .putString("PUBSUB_SERVER", server.address()).commit();
        server.put("/pubsub/accounts", ACCOUNTS);
        server.put("/pubsub/recommendations", "[]");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Each of up to 200 rounds sleeps 20 ms of real time, letting background threads progress. It
     * also advances the main looper clock 20 ms, so delayed posts run. It returns without failing
     * when the condition never holds, so callers that need it assert afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the public accounts the way the contacts entrance does, from the home screen. */
    static PubsubActivity openAccounts() throws InterruptedException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The route carries a from query, as the contacts entrance uses. The page is built from
        // the recorded intent, and the helper returns once at least one row is laid out.
        UrlRouter.openUrl(home, "ui://welink.pubsub/pubsubList?from=com.huawei.works.contact");
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        PubsubActivity accounts = Robolectric.buildActivity(PubsubActivity.class, intent).setup().get();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        waitFor(() -> names(list).size() >= 1);
        return accounts;
    }

    /** The names in the rows that the list shows, as the page lays them out. */
    static List<String> names(ListView list) {
        // Idles first so pending adapter updates are laid out. Only laid-out children count, so
        // rows scrolled out of view are absent. Views that are not direct children of the list, or
        // whose position falls within the headers, are skipped even if they hold the same name id.
        shadowOf(Looper.getMainLooper()).idle();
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

        // Long-pressing the second account returns true. It shows a SimpleListDialog whose first
        // entry is Unfollow.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + 1, 0));
        SimpleListDialog menu = (SimpleListDialog) ShadowDialog.getLatestDialog();
        ListView choices = CategoryChatActivityTest.findList(menu.getWindow().getDecorView());
        assertEquals("Unfollow", choices.getAdapter().getItem(0));
        shadowOf(choices).performItemClick(0);
        waitFor(() -> names(list).size() == 1);

        assertEquals(List.of("Alpha News"), names(list));
        // The first POST names acc2, and the served list now marks acc2 unsubscribed.
        assertTrue(server.posted().get(0).contains("\"pubsubId\":\"acc2\""));
        assertTrue(server.get("/pubsub/accounts").contains("\"pubsubId\":\"acc2\",\"name\":\"Beta Weekly\",\"isSubscribe\":\"0\""));
    }

    @Test
    public void allAccountsOpenDetailsForAnUnfollowedAccountOnly() throws Exception {
        // The config's data field is itself a JSON string; a configValue of 1 makes the title
        // bar's right button visible.
        server.put("/pubsub/config", "{\"data\":\"{\\\"configKey\\\":\\\"allAccount\\\",\\\"configValue\\\":\\\"1\\\"}\"}");
        PubsubActivity accounts = openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        MPNavigationBar bar = accounts.findViewById(R.id.titleBar);
        waitFor(() -> bar.getRightNaviButton().getVisibility() == View.VISIBLE);

        bar.getRightNaviButton().performClick();
        // The all-accounts view also lists the unsubscribed third account.
        waitFor(() -> names(list).size() == 3);
        assertEquals(List.of("Alpha News", "Beta Weekly", "Gamma Daily"), names(list));

        shadowOf(app).clearNextStartedActivities();
        // Tapping the unsubscribed account opens details with its node id. assertNull confirms
        // that no second activity started.
        list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(W3PubSubDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("acc3", details.getStringExtra("PUBSUB_NODE_ID"));
        assertNull(shadowOf(app).getNextStartedActivity());
        W3PubSubDetailsActivity page = Robolectric.buildActivity(W3PubSubDetailsActivity.class, details).setup().get();
        // The name view is taken as the first child of the content root's first child.
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        waitFor(() -> name.getText().toString().equals("Gamma Daily"));
        assertEquals("Gamma Daily", name.getText().toString());
    }

    @Test
    public void followedListStillRefreshesWhenTheConfigHidesAllAccounts() throws Exception {
        // A configValue of 0 hides the right button.
        server.put("/pubsub/config", "{\"data\":\"{\\\"configKey\\\":\\\"allAccount\\\",\\\"configValue\\\":\\\"0\\\"}\"}");
        PubsubActivity accounts = openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        MPNavigationBar bar = accounts.findViewById(R.id.titleBar);
        waitFor(() -> bar.getRightNaviButton().getVisibility() == View.GONE);

        // The served list now marks all three accounts subscribed. The sync runs on TaskExecutor2,
        // and the followed list must pick up the third account even though the all-accounts view
        // is hidden.
        server.put("/pubsub/accounts", ACCOUNTS.replace("\"isSubscribe\":\"0\"", "\"isSubscribe\":\"1\""));
        unnamed.TaskExecutor2.getInstance().execute(() -> unnamed.AccountSyncManager.getInstance().sync());
        waitFor(() -> names(list).size() == 3);
        assertEquals(List.of("Alpha News", "Beta Weekly", "Gamma Daily"), names(list));
    }

    /** Opens the chat of "Alpha News" from the account list; its messages are an app card, a function card, a file and an audio. */
    private ListView openMessages() throws Exception {
        // The app card has an empty appUrl and two note entries. The audio URL points back at this
        // server so ShadowMediaPlayer can match it.
        String appCard = "{\"title\":\"Leave request\",\"appUrl\":\"\",\"messageResult\":\"Approved\",\"messageTime\":\"1700000000000\","
            + "\"author\":\"Ann Lee\",\"messageEnd\":\"See you Monday\",\"noteInfo\":[{\"key\":\"Days\",\"value\":\"3\"},{\"key\":\"From\",\"value\":\"1 May\"}]}";
        String card = "{\"title\":\"Expense claim\",\"contentList\":[{\"key\":\"Amount\",\"value\":\"120 EUR\"},{\"key\":\"Status\",\"value\":\"Paid\"}]}";
        JsonArray messages = new JsonArray();
        messages.add(message("a1", "functionApp", "text", appCard));
        JsonObject function = message("a2", "functionCard", "text", card);
        function.addProperty("serverData", "{}");
        messages.add(function);
        JsonObject file = message("a3", "file", "docId", "d7");
        file.addProperty("fileName", "minutes.txt");
        messages.add(file);
        JsonObject audio = message("a4", "audioPlay", "mediaUrl", server.address() + "/pubsub/audio/talk.mp3");
        audio.addProperty("fileName", "Weekly talk");
        messages.add(audio);
        return openChat(messages);
    }

    private ListView openChat(JsonArray messages) throws Exception {
        // The messages are put on the server before the chat opens, so its first fetch sees them.
        server.put("/pubsub/messages/acc1", messages.toString());
        ListView list = openAccounts().findViewById(R.id.pubsubListView);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        CategoryChatActivity chat = Robolectric.buildActivity(CategoryChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView rows = CategoryChatActivityTest.findList(chat.getWindow().getDecorView());
        // Returns once the adapter holds one row per message.
        waitFor(() -> rows.getAdapter().getCount() == messages.size());
        return rows;
    }

    /** The row of a message, scrolled into the page. */
    private static View row(ListView rows, int position) {
        // setSelection scrolls the row into view and idle lays it out. The child index is the
        // position minus the first visible position.
        rows.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    private static JsonObject message(String id, String type, String key, String value) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", id);
        message.addProperty("msgType", type);
        message.addProperty(key, value);
        // Every message gets createTime 1000 unless the caller overwrites it.
        message.addProperty("createTime", "1000");
        return message;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void appAndFunctionCardsShowTheirRows() throws Exception {
        ListView rows = openMessages();
        View card = row(rows, 0);
        assertEquals("Leave request", text(card, R.id.tv_app_card_title));
        // The expected time is formatted the same way in the default time zone, instead of using a
        // fixed string that would depend on the zone.
        assertEquals(new SimpleDateFormat("MM/dd HH:mm").format(new Date(1700000000000L)), text(card, R.id.tv_app_card_message_time));
        assertEquals("Ann Lee", text(card, R.id.tv_app_card_message_author));
        assertEquals("See you Monday", text(card, R.id.tv_app_card_message_end));
        ViewGroup notes = card.findViewById(R.id.chat_msg_item_app_card_body);
        // Each noteInfo entry becomes one child row, so two entries give two children.
        assertEquals(2, notes.getChildCount());
        assertEquals("From", text(notes.getChildAt(1), R.id.tv_app_card_body_key));
        assertEquals("1 May", text(notes.getChildAt(1), R.id.tv_app_card_body_value));

        ViewGroup body = row(rows, 1).findViewById(R.id.chat_msg_item_function_card_body);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(2, body.getChildCount());
        assertEquals("Paid", text(body.getChildAt(1), R.id.tv_function_card_body_value));
    }

    @Test
    public void functionCardsWithoutRowsShowTheirButtons() throws Exception {
        JsonArray messages = new JsonArray();
        for (String type : new String[]{"vertical", "horizontal"}) {
            JsonObject card = message("b" + type, "functionCard", "text", "{\"title\":\"Trip\",\"btnType\":\"" + type
                + "\",\"btnList\":[{\"btnTitle\":\"Approve " + type + "\",\"btnUrl\":\"https://example.com/ok\"}]}");
            card.addProperty("serverData", "{}");
            // createTime 1000 and 1001 keep the vertical card first.
            card.addProperty("createTime", String.valueOf(1000 + messages.size()));
            messages.add(card);
        }
        ListView rows = openChat(messages);
        TextView vertical = row(rows, 0).findViewById(R.id.iv_functionCard_vertical_btnList_title_one);
        assertEquals("Approve vertical", vertical.getText().toString());
        // The vertical button carries its own click listener; the horizontal one relies on its
        // parent's listener.
        assertTrue(vertical.isShown() && vertical.hasOnClickListeners());
        TextView horizontal = row(rows, 1).findViewById(R.id.iv_functionCard_horizontal_btnList_title);
        assertEquals("Approve horizontal", horizontal.getText().toString());
        assertTrue(horizontal.isShown() && ((View) horizontal.getParent()).hasOnClickListeners());
    }

    @Test
    public void aFileNotOnTheDeviceIsDownloadedAndOpened() throws Exception {
        // Serves the file body under the message's docId.
        server.put("/pubsub/files/d7", "Minutes of the meeting");
        ListView rows = openMessages();
        row(rows, 2).findViewById(R.id.rl_pub_sub_chat_document).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("text/plain", opened.getType());
        // The download is stored under DOWNLOAD_DIR as docId, underscore, file name, then opened
        // with ACTION_VIEW as text/plain.
        assertEquals("Minutes of the meeting", new String(Files.readAllBytes(Paths.get(Constants.DOWNLOAD_DIR, "d7_minutes.txt"))));
    }

    @Test
    public void audioPlaysAndPauses() throws Exception {
        // Registers a 60000 ms duration and no preparation delay for the URL, so ShadowMediaPlayer
        // can prepare the audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.address() + "/pubsub/audio/talk.mp3"),
            new ShadowMediaPlayer.MediaInfo(60000, 0));
        ListView rows = openMessages();
        row(rows, 3).findViewById(R.id.play).performClick();
        // The seek bar is enabled only while playing; the second click pauses playback and
        // disables it again.
        waitFor(() -> ((SeekBar) row(rows, 3).findViewById(R.id.progress)).isEnabled());
        assertTrue(row(rows, 3).findViewById(R.id.progress).isEnabled());
        row(rows, 3).findViewById(R.id.play).performClick();
        assertFalse(row(rows, 3).findViewById(R.id.progress).isEnabled());
    }

    @Test
    public void aRecommendationRemovedAndRecommendedAgainIsKeptOnce() {
        InvitePubsubEntity entity = new Gson().fromJson("{\"nodeID\":\"acc4\",\"nodeName\":\"Delta\"}", InvitePubsubEntity.class);
        InvitePubsubEntityManager.getInstance().insertAll(List.of(entity));
        InvitePubsubEntityManager.getInstance().delete(entity);
        // Inserting, deleting and inserting the same entity again must leave exactly one stored
        // recommendation.
        InvitePubsubEntityManager.getInstance().insertAll(List.of(entity));
        assertEquals(1, InvitePubsubEntityManager.getInstance().getAll().size());
    }
}
