/*
 * Tests that DottingHttpManager's analytics reports reach an HTTP endpoint. Each test starts a
 * local AnalyticsServer, points the manager at it through the DOTTING_SERVER key in the
 * welink_config preferences, triggers a report and polls until the server has the expected count.
 * A report that cannot be sent waits in UserSession's pending list and goes out with the next
 * successful send; that list is shared, so it is cleared before and after every test. The last
 * test checks what the UT helpers write to the app log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.cloudlink.tup.ut.UTCommon;
import com.huawei.conference.UserSession;
import com.huawei.conference.model.dotting.JoinFailedData;
import com.huawei.conference.model.dotting.JoinSucceededData;
import com.huawei.conference.model.dotting.LeaveMeetingData;
import com.huawei.conference.model.dotting.ShareScreenData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DottingHttpManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that need a live endpoint; tearDown closes it when set.
     */
    private AnalyticsServer server;

    @Before
    public void clearPending() {
        UserSession.getInstance().getPendingDottingList().clear();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
        UserSession.getInstance().getPendingDottingList().clear();
    }

    /**
     * commit() writes synchronously, so the address is stored before the next report reads it.
     */
    private void pointAt(String address) {
        app.getSharedPreferences("welink_config", 0).edit().putString("DOTTING_SERVER", address).commit();
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, then asserts once more so a timeout fails
     * the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50L);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Parses a report body, checks its schema string and returns the first element of its data
     * array.
     */
    private static JsonObject entry(String report) {
        JsonObject payload = JsonParser.parseString(report).getAsJsonObject();
        assertEquals("dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4", payload.get("schema").getAsString());
        return payload.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void joinReportsReachTheEndpoint() throws Exception {
        server = new AnalyticsServer();
        pointAt(server.address());
        JoinSucceededData joined = new JoinSucceededData();
        joined.setDuration(1200L);
        joined.setRole("host");
        DottingHttpManager.joinSucceeded(joined);
        await(() -> server.reports().size() == 1);

        JsonObject entry = entry(server.reports().get(0));
        assertNotNull(entry.get("stm"));
        // "co" holds JSON as a string. Its data array has the page context first, and a second
        // context whose "data" field is again a JSON string holding the labels.
        JsonArray contexts = JsonParser.parseString(entry.get("co").getAsString()).getAsJsonObject().getAsJsonArray("data");
        JsonObject page = contexts.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals("join_succeeded", page.get("event").getAsString());
        assertEquals("PD11BB1A913E62F", page.get("pageId").getAsString());
        // The page context repeats the entry's eid, which ties the two together.
        assertEquals(entry.get("eid").getAsString(), page.get("eid").getAsString());
        JsonObject label = JsonParser.parseString(contexts.get(1).getAsJsonObject().getAsJsonObject("data")
                .get("data").getAsString()).getAsJsonObject();
        assertEquals(1200L, label.get("duration").getAsLong());
        assertEquals("host", label.get("role").getAsString());

        JoinFailedData failed = new JoinFailedData();
        failed.setErrorCode(404);
        DottingHttpManager.joinFailed(failed);
        // A failed join produces two reports, the event and a "trace" entry. Their arrival order
        // is not fixed, so the pair is swapped when needed.
        await(() -> server.reports().size() == 3);
        JsonObject first = entry(server.reports().get(1));
        JsonObject trace = entry(server.reports().get(2));
        if (!"trace".equals(trace.get("e").getAsString())) {
            JsonObject swap = first;
            first = trace;
            trace = swap;
        }
        assertEquals("trace", trace.get("e").getAsString());
        assertTrue(first.get("co").getAsString().contains("join_failed"));
        // The event and its trace share one eid.
        assertEquals(first.get("eid").getAsString(), trace.get("eid").getAsString());
    }

    @Test
    public void failedReportWaitsForTheNextSuccess() throws Exception {
        // Starting and then closing a server yields an address where nothing listens, so the send
        // fails and the report goes to the pending list.
        AnalyticsServer down = new AnalyticsServer();
        String downAddress = down.address();
        down.close();
        pointAt(downAddress);
        LeaveMeetingData left = new LeaveMeetingData();
        left.setReason("user");
        DottingHttpManager.leaveMeeting(left);
        await(() -> UserSession.getInstance().getPendingDottingList().size() == 1);

        server = new AnalyticsServer();
        pointAt(server.address());
        // A successful send also flushes the pending report: two reports arrive, the leave_meeting
        // one at index 1, and the pending list ends up empty.
        DottingHttpManager.shareScreen(new ShareScreenData());
        await(() -> server.reports().size() == 2);
        assertTrue(server.reports().get(1).contains("leave_meeting"));
        assertTrue(UserSession.getInstance().getPendingDottingList().isEmpty());
    }

    @Test
    public void utEventsGoToTheEngine() throws Exception {
        UTCommon.commitPageAppear("ConfMsg");
        UTCommon.commitCtrlEvent("chat_send", Collections.singletonMap("length", "5"));
        // Read right after the calls return, so the test relies on the log lines being written
        // before that.
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
                StandardCharsets.UTF_8);
        // arg1 is the event kind, arg2 the page or control name, arg3 is empty, and the map is
        // written as JSON in args.
        assertTrue(log, log.contains("arg1=ut_event_common_page_appear arg2=ConfMsg arg3= args={}"));
        assertTrue(log, log.contains("arg1=ut_event_common_user_click arg2=chat_send arg3= args={\"length\":\"5\"}"));
    }
}
