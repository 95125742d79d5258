/*
 * Tests the assistant screen end to end under Robolectric. A PCM file is named through the
 * athena.mic.file property, the assistant is opened from a long press on the home tabs, and the
 * voice button is clicked. The rows of the dialogue list are then compared with expected texts or
 * view-holder class names. setUp forces the Chinese locale, trusts the server's PKCS12 store and
 * saves the server address in the preferences. Each voice test registers a "voice" answer for the
 * exact speech bytes, and where it needs an intent, also an "nlp" answer holding the intent JSON.
 * The last test calls the multipart parser directly.
 */
package com.huawei.works.athena.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import huawei.w3.HomeActivity;
import unnamed.OneBoxServer;
import unnamed.SpeechServiceServer;

@RunWith(RobolectricTestRunner.class)
public class AthenaVoiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SpeechServiceServer server;

    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Locale.setDefault is JVM-wide, so the previous default is kept here and restored in
        // tearDown to avoid leaking into later tests.
        locale = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        server = new SpeechServiceServer(new File("target"));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "speech");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        app.getSharedPreferences("welink_config", 0).edit().putString("HIVOICE_SERVER", server.address()).commit();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // Clearing the property stops a later test from reading this test's audio file.
        System.clearProperty("athena.mic.file");
        server.close();
    }

    /** 16-bit PCM frames of a 440 Hz tone (speech) or silence. */
    private static byte[] pcm(int frames, boolean tone) {
        // Each frame is 640 bytes, or 320 16-bit samples; with the 16000 in the sine formula, that
        // is 20 ms. For example, 25 frames give 16000 bytes, 8000 samples and half a second.
        byte[] data = new byte[frames * 640];
        // When tone is false the loop never runs, so the buffer stays all zeros (silence).
        for (int i = 0; tone && i < data.length / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            // Each sample is written little-endian (low byte first) with a peak of 8000 out of
            // 32767.
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        return data;
    }

    private static List<String> lines(AthenaMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.athena_dialogue_list);
        // Measuring and laying out at exactly 1000 by 3000 makes the RecyclerView create its rows
        // under Robolectric. Only rows that fit in that height are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Plain text rows report their text; any other row reports the simple class name of
            // its view holder.
            lines.add(row instanceof TextView ? ((TextView) row).getText().toString()
                : list.getChildViewHolder(row).getClass().getSimpleName());
        }
        return lines;
    }

    /** Opens the assistant from the contacts shortcut of the home screen and speaks the audio into it. */
    private ActivityController<AthenaMainActivity> speak(byte[] speech, int lines) throws Exception {
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        audio.write(speech);
        // The speech is followed by 10 silent frames, or 200 ms, in the same file.
        audio.write(pcm(10, false));
        File mic = new File("target/athena-mic.pcm");
        Files.write(mic.toPath(), audio.toByteArray());
        System.setProperty("athena.mic.file", mic.getAbsolutePath());

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LinearLayout tabs = home.findViewById(huawei.w3.R.id.welink_home_tabs);
        // Every tab is long-clicked, and only the earliest activity started after that is checked;
        // it must carry the contacts shortcut URI.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performLongClick();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("ui://welink.athena/shortcut?from=welink.contacts", intent.getDataString());
        // setup() runs the activity through create, start and resume with the shortcut intent.
        ActivityController<AthenaMainActivity> controller = Robolectric.buildActivity(AthenaMainActivity.class,
            intent).setup();
        AthenaMainActivity activity = controller.get();
        activity.findViewById(R.id.athena_voice_button).performClick();
        // Polls for up to 20 s, idling the main looper every 50 ms so results posted from worker
        // threads are delivered. It returns even if the row count was not reached and leaves the
        // check to the caller.
        long end = System.currentTimeMillis() + 20000;
        while (lines(activity).size() < lines && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return controller;
    }

    @Test
    public void voiceTurnFromTheContactsShortcutShowsTheRecognizedText() throws Exception {
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "打开我的日历");
        // Two rows are expected: the listening placeholder and the recognized text.
        ActivityController<AthenaMainActivity> controller = speak(speech, 2);
        assertEquals("[Listening…, 打开我的日历]", lines(controller.get()).toString());
        controller.destroy();
    }

    @Test
    public void secondVoiceTurnIsRecognizedToo() throws Exception {
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "打开我的日历");
        ActivityController<AthenaMainActivity> controller = speak(speech, 2);
        AthenaMainActivity activity = controller.get();
        // The second click reads the same audio file, so the same bytes get the same answer, and
        // four rows are expected.
        activity.findViewById(R.id.athena_voice_button).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (lines(activity).size() < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("[Listening…, 打开我的日历, Listening…, 打开我的日历]", lines(activity).toString());
        controller.destroy();
    }

    @Test
    public void salesActivityIntentSearchesThePersonAndAnswersWithTheMatch() throws Exception {
        // try-with-resources closes the people server even when an assertion fails.
        try (OneBoxServer people = new OneBoxServer()) {
            people.hold("/athena/people/search", ("{\"success\":true,\"data\":{\"userInfo\":["
                + "{\"name\":\"Li Lei\",\"w3account\":\"l00123\"}]}}").getBytes(StandardCharsets.UTF_8));
            // ATHENA_SERVER is pointed at the people server, so the person search for the
            // recognized intent goes there.
            app.getSharedPreferences("welink_config", 0).edit().putString("ATHENA_SERVER", people.address()).commit();
            byte[] speech = pcm(25, true);
            server.answer("voice", speech, "李雷的客户接触");
            // The nlp answer is keyed to the same speech bytes as the voice answer.
            server.answer("nlp", speech, "{\"intent\":\"salesActivity\",\"payload\":{},"
                + "\"slots\":{\"userName\":\"李雷\",\"start\":\"2024-02\"}}");
            ActivityController<AthenaMainActivity> controller = speak(speech, 3);
            // The third row is built from the matched name and account in the search result.
            assertEquals("[Listening…, 李雷的客户接触, Found Li Lei (l00123)]", lines(controller.get()).toString());
            controller.destroy();
        }
    }

    @Test
    public void weCodeAnswerWithRecommendationsShowsItsCardAndFooterRows() throws Exception {
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "报销");
        server.answer("nlp", speech, "{\"intent\":\"weCode\",\"responseText\":\"Expense report\",\"tips\":"
            + "\"You may also ask\",\"recommendAnswers\":[{\"corpus\":\"my expenses\"}]}");
        ActivityController<AthenaMainActivity> controller = speak(speech, 4);
        // The weCode answer with recommendations adds two non-text rows, shown here by their
        // view-holder class names.
        assertEquals("[Listening…, 报销, H5WeCodeViewHolder, AnswerViewHolder]", lines(controller.get()).toString());
        controller.destroy();
    }

    @Test
    public void onlineServiceIntentOpensTheHelpInAMeetingRoom() throws Exception {
        // The meeting-room id is stored before speaking.
        app.getSharedPreferences("welink_config", 0).edit().putString("ATHENA_MEETING_ROOM_ID", "r1").commit();
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "投影怎么用");
        server.answer("nlp", speech, "{\"intent\":\"onlineService\",\"payload\":{},\"originalText\":\"投影怎么用\"}");
        ActivityController<AthenaMainActivity> controller = speak(speech, 3);
        assertEquals("[Listening…, 投影怎么用, Opening it for you]", lines(controller.get()).toString());
        controller.destroy();
    }

    @Test
    public void reminderWithoutVoiceHidesItsBubbleAndDeleteRemovesIt() throws Exception {
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "提醒我三点给李雷打电话");
        server.answer("nlp", speech, "{\"intent\":\"remind\",\"responseText\":\"Call Li Lei at 3 pm\"}");
        ActivityController<AthenaMainActivity> controller = speak(speech, 3);
        AthenaMainActivity activity = controller.get();
        // The reminder row is the third child, at index 2. Without a voiceUrl, its play bubble is
        // GONE.
        assertEquals("[Listening…, 提醒我三点给李雷打电话, RemindVoiceViewHolder]", lines(activity).toString());
        RecyclerView list = activity.findViewById(R.id.athena_dialogue_list);
        View row = list.getChildAt(2);
        assertEquals(View.GONE, row.findViewById(R.id.voice_play_bubble).getVisibility());
        row.findViewById(R.id.btn_remind_item_delete).performClick();
        // Idling lets the delete click's list update run before the rows are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Listening…, 提醒我三点给李雷打电话]", lines(activity).toString());
        controller.destroy();
    }

    @Test
    public void reminderWithVoiceShowsABubbleThatPlaysIt() throws Exception {
        String voice = "http://127.0.0.1/remind.mp3";
        // Registers the URL with the shadow media player: a 1000 ms duration and no preparation
        // delay, so playback needs no network.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(voice),
            new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        byte[] speech = pcm(25, true);
        server.answer("voice", speech, "提醒我三点给李雷打电话");
        server.answer("nlp", speech, "{\"intent\":\"remind\",\"responseText\":\"Call Li Lei\",\"voiceUrl\":\"" + voice + "\"}");
        ActivityController<AthenaMainActivity> controller = speak(speech, 3);
        View row = ((RecyclerView) controller.get().findViewById(R.id.athena_dialogue_list)).getChildAt(2);
        View bubble = row.findViewById(R.id.voice_play_bubble);
        // A width above 0 holds because lines() already laid out the list during speak.
        assertTrue(bubble.isShown() && bubble.getWidth() > 0);
        bubble.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, neither the error icon nor the progress bar is visible.
        assertEquals(View.GONE, row.findViewById(R.id.iv_error).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());
        controller.destroy();
    }

    @Test
    public void audioPartBeforeAJsonPartKeepsTheJson() {
        // A multipart body with boundary "b": an audio part first, then a JSON part.
        String body = "--b\r\nContent-Type: audio/pcm\r\n\r\nabc\r\n"
            + "--b\r\nContent-Type: application/json\r\n\r\n{\"text\":\"hi\"}\r\n--b--\r\n";
        okhttp3.Response response = new okhttp3.Response.Builder()
            .request(new okhttp3.Request.Builder().url("https://127.0.0.1/").build())
            .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
            .header("Content-Type", "multipart/related; boundary=b")
            .body(okhttp3.ResponseBody.create(okhttp3.MediaType.get("multipart/related; boundary=b"), body)).build();
        List<String> got = new ArrayList<>();
        new unnamed.MultipartJsonParser(new unnamed.MultipartJsonParser.MultipartListener() {
            @Override
            public void onResponse(okhttp3.Response whole, String logId) {
                got.add("response");
            }

            @Override
            public void onJson(org.json.JSONObject json, String logId) {
                got.add(json.optString("text"));
            }

            @Override
            public void onError(String logId) {
                got.add("error");
            }
        }).parseResponse(response, "1");
        // Exactly one callback is expected: onJson with "hi". Neither onResponse nor onError may
        // be called.
        assertEquals(java.util.Collections.singletonList("hi"), got);
    }
}
