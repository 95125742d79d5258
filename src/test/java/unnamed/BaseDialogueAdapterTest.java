/*
 * Tests the answer row of the assistant's dialogue list. A bare answer hides every footer part;
 * tips, recommendations and a feedback switch appear when set on the model. A feedback click
 * updates the row and appends the corpus to a log file, and clicking a recommendation sends its
 * text to a local HTTPS speech server whose reply becomes the list's last row. Each test gets its
 * own server: setUp points the JVM trust store at the server's certificate and stores its address
 * in preferences, and tearDown closes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.R;
import com.huawei.works.athena.model.standard.AthenaRecommendAnswer;
import com.huawei.works.athena.view.AthenaMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogueAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SpeechServiceServer server;

    @Before
    public void setUp() throws Exception {
        server = new SpeechServiceServer(new File("target"));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "speech");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // commit() writes synchronously, so the address is stored before the activity first reads
        // it.
        app.getSharedPreferences("welink_config", 0).edit().putString("HIVOICE_SERVER", server.address()).commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Lays the dialogue list out as the screen shows it. */
    private static RecyclerView shown(AthenaMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.athena_dialogue_list);
        // Measures and lays out again on each call so that items added since the last call get
        // bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /**
     * Returns "" when the last row is not a TextView; the polling loop keeps waiting until the
     * reply row appears.
     */
    private static String lastLine(AthenaMainActivity activity) {
        RecyclerView list = shown(activity);
        View last = list.getChildAt(list.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : "";
    }

    @Test
    public void dialogueListShowsAnAnswerFooterWithTipsRecommendationsAndFeedback() throws Exception {
        ActivityController<AthenaMainActivity> controller = Robolectric.buildActivity(AthenaMainActivity.class).setup();
        AthenaMainActivity activity = controller.get();
        DialogueAdapter adapter = (DialogueAdapter) ((RecyclerView) activity.findViewById(R.id.athena_dialogue_list))
            .getAdapter();
        // A model with nothing set shows a bare answer, with the header, the content list, the
        // recommendations and the feedback switch all GONE.
        adapter.add(new AnswerModel());
        View bare = shown(activity).getChildAt(0);
        assertEquals(View.GONE, bare.findViewById(R.id.tv_faq_foot_header).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.rv_faq_foot_content).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.recommend_answer_layout).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.switch_layout).getVisibility());

        AthenaRecommendAnswer.AthenaAnswer room = new AthenaRecommendAnswer.AthenaAnswer();
        room.corpus = "book a meeting room";
        // Registers the server's reply for a "text" request whose body is the recommendation's
        // corpus bytes.
        server.answer("text", room.corpus.getBytes("UTF-8"), "Room 3 is free at 10:00");
        AnswerModel model = new AnswerModel();
        model.setTips("You may also ask", true);
        model.setRecommendAnswers(Collections.singletonList(room));
        model.setShowFeedback(true);
        model.setCorpus(Arrays.asList("where can we meet"));
        adapter.add(model);
        // Child 1 is the second model added; layout runs once more before the holder is read.
        BaseDialogueAdapter.AnswerViewHolder holder = (BaseDialogueAdapter.AnswerViewHolder) shown(activity)
            .getChildViewHolder(shown(activity).getChildAt(1));
        assertEquals("You may also ask", holder.title.getText().toString());
        assertEquals(View.VISIBLE, holder.recommendList.getVisibility());
        assertEquals("Not what you wanted?", holder.feedbackHint.getText().toString());

        // One click marks the model done, hides the switch, swaps the hint text and appends the
        // model's corpus to athena/feedback.log in the files directory.
        holder.feedbackSwitch.performClick();
        assertTrue(model.isFeedbackDone());
        assertEquals(View.GONE, holder.feedbackSwitch.getVisibility());
        assertEquals("Thanks for your feedback", holder.feedbackHint.getText().toString());
        assertTrue(new String(Files.readAllBytes(new File(app.getFilesDir(), "athena/feedback.log").toPath()),
            "UTF-8").contains("where can we meet"));

        // Lays out again so that the nested recommendation list has created its row before
        // getChildAt(0).
        shown(activity);
        TextView row = (TextView) holder.recommendList.getChildAt(0);
        assertEquals("book a meeting room", row.getText().toString());
        row.performClick();
        // Polls for up to 20 seconds, idling the main looper every 50 ms so that the reply,
        // delivered from the network thread, is added to the list.
        long end = System.currentTimeMillis() + 20000;
        while (!lastLine(activity).equals("Room 3 is free at 10:00") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Room 3 is free at 10:00", lastLine(activity));
        controller.destroy();
    }
}
