/*
 * Robolectric tests for the assistant's list-based screens: task rows, dialogue cards and voice
 * reminders, the help detail list, log size formatting, plugin rows that call method routes,
 * knowledge card sizing, and releasing the reminder player when the screen closes. Most tests lay
 * out a RecyclerView at a fixed 1000x3000 px so that every row of these short lists is bound and
 * child i matches adapter position i.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.R;
import com.huawei.works.athena.model.aware.Aware;
import com.huawei.works.athena.model.standard.PluginUriBean;
import com.huawei.works.athena.model.training.AthenaTaskInfo;
import com.huawei.works.athena.view.AthenaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AthenaScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so the exact specs
     * here make the rows exist for getChildAt.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /**
     * Throws if the row has no view with that id or if that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void taskRowsOfferTheChatOnlyForOpenTasks() {
        AthenaTaskInfoAdapter adapter = new AthenaTaskInfoAdapter();
        List<String> clicked = new ArrayList<>();
        adapter.setOnTaskClickListener(clicked::add);
        // The boolean marks the first task as open and the second as done, which drives the button
        // label, its enabled state and the divider's visibility.
        adapter.setList(Arrays.asList(new AthenaTaskInfo.TaskInfo("Ask for the weather", true),
            new AthenaTaskInfo.TaskInfo("Book a room", false)));
        RecyclerView list = show(adapter);
        View open = list.getChildAt(0);
        View done = list.getChildAt(1);
        assertEquals("Chat", text(open, R.id.tv_to_chat));
        assertEquals("Done", text(done, R.id.tv_to_chat));
        assertTrue(open.findViewById(R.id.tv_to_chat).isEnabled());
        assertFalse(done.findViewById(R.id.tv_to_chat).isEnabled());
        assertEquals(View.VISIBLE, open.findViewById(R.id.view_divider).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.view_divider).getVisibility());
        // The done row is clicked first; only the open row reaches the listener, so exactly one
        // title is recorded.
        done.performClick();
        open.performClick();
        assertEquals(Arrays.asList("Ask for the weather"), clicked);
    }

    @Test
    public void dialogueListShowsWeCodeCardsAndVoiceReminders() {
        // The activity is needed because the dialogue list and its adapter are wired up there.
        AthenaMainActivity activity = Robolectric.buildActivity(AthenaMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.athena_dialogue_list);
        DialogueAdapter adapter = (DialogueAdapter) list.getAdapter();
        AthenaMessage card = AthenaMessage.createFromAthena("Expense report");
        // Setting type after creation picks the row kind, which the casts below rely on: the first
        // row is a WeCode card and the second a voice reminder.
        card.type = AthenaMessage.TYPE_H5_WECODE;
        AthenaMessage remind = AthenaMessage.createFromAthena("Call Li Lei at 3 pm");
        remind.type = AthenaMessage.TYPE_REMIND_VOICE;
        adapter.add(card);
        adapter.add(remind);
        // The list is laid out again after the adds so that rows exist for the new messages.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        H5WeCodeViewHolder cardRow = (H5WeCodeViewHolder) list.getChildViewHolder(list.getChildAt(0));
        RemindVoiceViewHolder remindRow = (RemindVoiceViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("Expense report", cardRow.headTextView.getText().toString());
        assertEquals("Call Li Lei at 3 pm", remindRow.title.getText().toString());
        assertEquals("Delete", remindRow.deleteButton.getText().toString());
    }

    @Test
    public void helpDetailListsTheTopicThenItsExamples() {
        HelpDetailAdapter adapter = new HelpDetailAdapter();
        // Two examples plus the topic give three rows, the topic first; the third row's text shows
        // that each example is prefixed with a bullet.
        adapter.notifyData(Arrays.asList("Call Li Lei", "Mail Han Meimei"), "Contacts");
        RecyclerView list = show(adapter);
        assertEquals(3, list.getChildCount());
        assertEquals("Contacts", text(list.getChildAt(0), R.id.help_title));
        assertEquals("• Mail Han Meimei", text(list.getChildAt(2), R.id.detail_text));
    }

    @Test
    public void logSizesAreShownInKilobytesOrMegabytes() {
        assertEquals("0.01KB", MeLogFileUtils.getFormatFileSize(100));
        assertEquals("1KB", MeLogFileUtils.getFormatFileSize(600));
        // 1572864 bytes is 1.5 × 1024 × 1024, shown as 1.5M.
        assertEquals("1.5M", MeLogFileUtils.getFormatFileSize(1572864));
    }

    /**
     * Builds a plugin row whose name and URL are both the given route; useThread decides whether
     * the call leaves the main thread.
     */
    private static PluginUriBean plugin(String url, boolean useThread) {
        PluginUriBean bean = new PluginUriBean();
        bean.name = url;
        bean.url = url;
        bean.useThread = useThread;
        return bean;
    }

    @Test
    public void pluginRowsCallTheirRouteAndShowTheAnswer() throws Exception {
        // the speech client made here is kept for the process: it trusts the speech stand-in of the later tests
        SpeechServiceServer speech = new SpeechServiceServer(new java.io.File("target"));
        // Only the server's trust store is used here, so the server is closed at once. The
        // javax.net.ssl properties are read when the default SSL context is first built, and they
        // stay set for the rest of the JVM.
        speech.close();
        System.setProperty("javax.net.ssl.trustStore", speech.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "speech");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = show(new PluginUriAdapter(activity, Arrays.asList(
            plugin("method://welink.athena/athenaOCR?imageData=", false),
            plugin("method://welink.athena/voiceToText?audioData=AA", true))));
        // The first row runs on the main thread, and its toast must contain the quoted code "-1".
        list.getChildAt(0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("\"-1\""));
        list.getChildAt(1).performClick();
        // Polls for up to 10 seconds, idling the main looper every 20 ms so that a toast posted
        // from the worker thread gets shown. The assertion after the loop uses the latest toast
        // text as its failure message.
        long end = System.currentTimeMillis() + 10000;
        while (!ShadowToast.getTextOfLatestToast().contains("\"-2\"") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // off the main thread the call reaches the service (no server set here), not the main-thread refusal
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("\"-2\""));
    }

    @Test
    public void knowledgeCardShowsItsPageAtItsHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Aware aware = new Aware();
        aware.url = "https://example.org/card";
        aware.rootId = "root-1";
        KnowledgeInfo info = KnowledgeInfo.create(activity, aware);
        // The card's view must be a WebView, and it must have loaded the aware URL as given.
        assertEquals("https://example.org/card", shadowOf((android.webkit.WebView) info.getView()).getLastLoadedUrl());
        assertEquals("root-1", info.getRootId());
        // Heights are in dp and converted with the display density; with a density of 2.0, the
        // default 120 gives 240 px and a height of 50 gives 100 px. Because getHeight reads
        // aware.height on each call, changing the field after create changes the result.
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(120 * density), info.getHeight());
        aware.height = 50;
        assertEquals(Math.round(50 * density), info.getHeight());
    }

    @Test
    public void reminderVoiceIsReleasedWhenTheDialogueCloses() {
        String voice = "http://127.0.0.1/remind.mp3";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; here the duration is 1000 ms and the preparation delay is 0.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(voice),
            new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created from now on, so that the player the row
        // creates can be inspected.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        org.robolectric.android.controller.ActivityController<AthenaMainActivity> controller =
            Robolectric.buildActivity(AthenaMainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.athena_dialogue_list);
        AthenaMessage remind = AthenaMessage.createFromAthena("Call Li Lei at 3 pm");
        remind.type = AthenaMessage.TYPE_REMIND_VOICE;
        remind.voiceUrl = voice;
        ((DialogueAdapter) list.getAdapter()).add(remind);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // The click starts playback; idling runs the prepare and start callbacks queued on the
        // main looper.
        list.getChildAt(0).findViewById(R.id.voice_play_bubble).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Runs the full teardown lifecycle; the END state shows that destroying the activity
        // released the player. The create listener is cleared so that later tests do not append to
        // this list.
        controller.pause().stop().destroy();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener(null);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
