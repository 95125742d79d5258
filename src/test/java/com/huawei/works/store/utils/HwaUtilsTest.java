/*
 * Checks analytics reporting against a local analytics server. Each test first writes that
 * server's address into shared preferences. Installed apps are reported with invalid entries left
 * out, each field as a JSON-array string, and only once per day; a more-icon click is reported
 * only after its start call, timed from that start. Reports arrive asynchronously, so the tests
 * poll the server's received list with a bounded wait and then sleep to confirm nothing more
 * follows.
 */
package com.huawei.works.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.works.store.repository.model.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import unnamed.AnalyticsServer;
import unnamed.AppRepository;

@RunWith(RobolectricTestRunner.class)
public class HwaUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AnalyticsServer analytics;

    @Before
    public void setUp() throws Exception {
        analytics = new AnalyticsServer();
        // commit writes synchronously, so the address is in place before any reporting code reads
        // the config.
        app.getSharedPreferences("welink_config", 0).edit().putString("DOTTING_SERVER", analytics.address()).commit();
    }

    @After
    public void tearDown() {
        // Closed after each test so the next test's server starts without any reports.
        analytics.close();
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, then asserts once more so a timeout
     * fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25L);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Parses the report at the given index as JSON and returns its params object.
     */
    private JsonObject params(int report) {
        return JsonParser.parseString(analytics.reports().get(report)).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void installedAppsAreReportedOnceADayUnderTheirNames() throws Exception {
        AppRepository.getInstance().saveApp(new AppInfo("com.example.expense", "Expenses", "expense", "12"));
        // An entry whose id is not a valid package name is left out of the report, so every list
        // below holds one element.
        AppRepository.getInstance().saveApp(new AppInfo("not a package", "Broken", "broken", "1"));
        HwaUtils.uploadInstalledAppsEvent();
        await(() -> analytics.reports().size() == 1);
        JsonObject params = params(0);
        // Each field is a string that itself holds a JSON array, hence getAsString rather than
        // getAsJsonArray.
        assertEquals("[\"com.example.expense\"]", params.get("appIds").getAsString());
        assertEquals("[\"Expenses\"]", params.get("appNames").getAsString());
        assertEquals("[\"expense\"]", params.get("alias").getAsString());
        assertEquals("[\"12\"]", params.get("versionCodes").getAsString());

        // A second call on the same day sends nothing; the sleep gives a stray report time to
        // arrive before the count is checked.
        HwaUtils.uploadInstalledAppsEvent();
        Thread.sleep(300L);
        assertEquals(1, analytics.reports().size());
    }

    @Test
    public void moreIconClickIsTimedOnlyFromItsStart() throws Exception {
        // A click before any start is not reported, and the two clicks after one start yield one
        // report, timed from the start at under a minute.
        HwaUtils.hwaMoreIconClick();
        HwaUtils.startMoreIconClick();
        HwaUtils.hwaMoreIconClick();
        HwaUtils.hwaMoreIconClick();
        await(() -> analytics.reports().size() == 1);
        Thread.sleep(300L);
        assertEquals(1, analytics.reports().size());
        assertTrue(params(0).get("time").getAsLong() < 60_000L);
    }
}
