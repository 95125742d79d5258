/*
 * Robolectric tests covering BaseRequest retries, account binding and unbinding, a search banner
 * card, and the MDM platform adapter's account, setting and routing calls. Network-facing tests
 * run against local servers: a JDK HttpServer that returns one JSON body, plus bind and analytics
 * servers whose addresses go into the "welink_config" preferences. Each server is kept in a field
 * so that tearDown can stop it. Callbacks that arrive asynchronously are waited for by await,
 * which polls a condition while draining the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.HttpCall;
import com.huawei.it.w3m.core.http.HttpRequest;
import com.huawei.it.w3m.core.http.HttpResponse;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.anyoffice.sdk.MdmSdkApi;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.search.entity.all.BannerBean;
import com.huawei.search.widget.all.BannerGridListView;
import com.huawei.works.search.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformRequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each server field stays null unless a test creates that server, and tearDown closes only the
     * non-null ones.
     */
    private HttpServer jsonServer;
    private HmsBindServer bindServer;
    private AnalyticsServer analytics;

    @After
    public void tearDown() {
        if (jsonServer != null) {
            jsonServer.stop(0);
        }
        if (bindServer != null) {
            bindServer.close();
        }
        if (analytics != null) {
            analytics.close();
        }
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each round so that
     * posted callbacks can run. The final assert fails if the condition never became true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25L);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String serveJson(String json) throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back for the returned
        // URL.
        jsonServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so the "/config" suffix in the returned URL is
        // served with the same body.
        jsonServer.createContext("/", exchange -> {
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the byte count, so the client reads the whole body.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        jsonServer.start();
        return "http://127.0.0.1:" + jsonServer.getAddress().getPort() + "/config";
    }

    /** A request of the full-URL service whose first try fails as the network does. */
    private static final class UrlRequest extends BaseRequest<String, String> {
        private final String url;
        /**
         * Counts each invocation of the built request, including the simulated failure.
         */
        private final AtomicInteger tries = new AtomicInteger();

        UrlRequest(boolean retryable, String url) {
            super(retryable);
            this.url = url;
        }

        @Override
        protected HttpRequest<String> buildRequest() {
            HttpCall<String> call = RetrofitHelper.getInstance().createForUrls(UrlService.class).fetchUrl(url);
            // The first invocation returns a network-error response without contacting the server;
            // only later invocations execute the real call.
            return () -> tries.getAndIncrement() == 0
                ? new HttpResponse<>(new BaseException(HttpCall.NETWORK_ERROR, "unreachable")) : call.execute();
        }

        @Override
        protected String parseResponse(String response) {
            return response;
        }
    }

    @Test
    public void retryableRequestTriesAgainAfterANetworkErrorAndKeepsTheServerError() throws Exception {
        String url = serveJson("{\"code\":\"401\",\"message\":\"no right\"}");
        UrlRequest retryable = new UrlRequest(true, url);
        // A retryable request runs a second time after the network error and returns the raw body,
        // even though the body carries error code 401.
        assertEquals("{\"code\":\"401\",\"message\":\"no right\"}", retryable.execute());
        assertEquals(2, retryable.tries.get());
        // The error code and message are taken from the body asynchronously, which is why the test
        // waits with await instead of asserting at once.
        await(() -> "401".equals(retryable.mErrorCode));
        assertEquals("no right", retryable.mErrorMessage);

        UrlRequest once = new UrlRequest(false, url);
        try {
            // Without retry, the first network error is thrown as a BaseException after a single
            // try.
            once.execute();
            fail();
        } catch (BaseException e) {
            assertEquals(HttpCall.NETWORK_ERROR, e.getErrorCode());
        }
        assertEquals(1, once.tries.get());
    }

    @Test
    public void accountIsBoundWithAKnownCodeAndUnbound() throws Exception {
        bindServer = new HmsBindServer();
        bindServer.addAccount("code-1", "Ann");
        analytics = new AnalyticsServer();
        // Both service addresses are read from these preferences, so requests reach the local
        // servers.
        app.getSharedPreferences("welink_config", 0).edit().putString("HMS_BIND_SERVER", bindServer.address())
            .putString("DOTTING_SERVER", analytics.address()).commit();
        List<String> results = new ArrayList<>();
        HmsBindUtils.IGetHmsBindDataCallback callback = new HmsBindUtils.IGetHmsBindDataCallback() {
            @Override
            public void onError(String message) {
                results.add("error " + message);
            }

            @Override
            public void onResult(boolean isBound, String nickName) {
                results.add(isBound + " " + nickName);
            }
        };
        HmsBindUtils utils = new HmsBindUtils();

        // An unknown code produces the error callback and exactly one analytics report. That
        // report embeds the failure code as escaped JSON inside a string.
        utils.bindingHms("wrong", callback);
        await(() -> results.size() == 1 && analytics.reports().size() == 1);
        assertEquals("error The authorization code is not valid", results.get(0));
        assertTrue(analytics.reports().get(0).contains("{\\\"failure_code\\\":41702}"));

        // A valid code binds the account and stores the nickname on the bind server.
        utils.bindingHms("code-1", callback);
        await(() -> results.size() == 2);
        assertEquals("true Ann", results.get(1));
        assertEquals("Ann", bindServer.boundNickname());
        // Querying the bind data calls the callback twice, taking the result count from 2 to 4,
        // and both answers are "true Ann".
        utils.getHmsBindData(callback);
        await(() -> results.size() == 4);
        assertEquals("true Ann", results.get(2));
        assertEquals("true Ann", results.get(3));

        // Unbinding reports false with a null nickname, clears the server's record and stores
        // false in the local bind status.
        utils.unbindingHms(callback);
        await(() -> results.size() == 5);
        assertEquals("false null", results.get(4));
        assertNull(bindServer.boundNickname());
        assertFalse(MePreferences.getInstance(app).getBoolean(MePreferences.getHmsBindStatusKey()));
    }

    @Test
    public void bannerCardShowsItsAppsAndItsMoreOpensTheirPage() throws Exception {
        analytics = new AnalyticsServer();
        app.getSharedPreferences("welink_config", 0).edit().putString("DOTTING_SERVER", analytics.address()).commit();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        BannerCardViewHolder first = new BannerCardViewHolder(home, 2);
        // Position 0 hides the divider line at the top of the card, and position 1 shows it, as
        // the second card checks.
        first.bind(new BannerBean("Apps", "ui://welink.security/mdmSystemRoot", "exp", Arrays.asList("Expenses", "Travel")), 0);
        View card = first.getItemView();
        assertEquals("Apps", ((TextView) card.findViewById(R.id.ll_card_title_text)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.tv_line).getVisibility());
        BannerGridListView apps = card.findViewById(R.id.gl_text_list);
        assertEquals("Travel", ((TextView) apps.getChildAt(1)).getText().toString());
        BannerCardViewHolder second = new BannerCardViewHolder(home, 2);
        second.bind(new BannerBean("More apps", "ui://welink.security/mdmSystemRoot", "tr", Arrays.asList("Travel")), 1);
        assertEquals(View.VISIBLE, second.getItemView().findViewById(R.id.tv_line).getVisibility());

        // Clicking "more" opens the bean's URI as the activity data and saves its keyword "exp" to
        // the JSON search history. It also sends one analytics report naming the action.
        card.findViewById(R.id.ll_card_more).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("ui://welink.security/mdmSystemRoot", opened.getDataString());
        assertTrue(app.getSharedPreferences("search_history", 0).getString("searches", "").contains("\"keyword\":\"exp\""));
        await(() -> analytics.reports().size() == 1);
        assertTrue(analytics.reports().get(0).contains("search_card_more"));
    }

    @Test
    public void mdmSdkAsksThePlatformAdapterForTheUserSettingsAndRoutes() throws Exception {
        PlatformAdapterAPI adapter = ((MdmSdkApi) Mdm.getApi()).getPlatformAdapter();
        // With "welinkAccount" removed, getWeLinkAccount falls back to the plain account value.
        CloudLoginManager.getInstance().getLoginData().edit().putString("account", "alice")
            .remove("welinkAccount").commit();
        assertEquals("alice", adapter.getWeLinkAccount());
        CloudLoginManager.getInstance().getLoginData().edit().putString("welinkAccount", "alice01").commit();
        // Once "welinkAccount" is set, it takes precedence for getWeLinkAccount, while
        // getW3Account keeps returning the plain account.
        assertEquals("alice01", adapter.getWeLinkAccount());
        assertEquals("alice", adapter.getW3Account());

        List<String> heard = new ArrayList<>();
        PlatformAdapterAPI.OnCoreSettingChangeListener changes = () -> heard.add("changed");
        PlatformAdapterAPI.CoreCloudListener saved = new PlatformAdapterAPI.CoreCloudListener() {
            @Override
            public void onSuccess(String type, JSONArray settings) {
                heard.add("saved " + type);
            }

            @Override
            public void onFail(String type, JSONArray settings) {
                heard.add("failed " + type);
            }
        };
        adapter.addSettingChangeListener(changes);
        JSONArray settings = new JSONArray().put(new JSONObject().put("key", "watermark").put("value", "1"));
        adapter.saveSettings("security", settings, saved);
        // saveSettings completes synchronously: the save callback fires first and then the change
        // listener, before the next line runs.
        assertEquals(Arrays.asList("saved security", "changed"), heard);
        assertEquals("1", adapter.getTenantSettingValue("watermark"));
        adapter.removeSettingChangeListener(changes);
        adapter.saveSettings("security", settings, saved);
        // After the listener is removed, a second save adds only the "saved" entry, leaving three.
        assertEquals(3, heard.size());

        UrlRouter.registerMethod("welink.test", "echo", (context, uri) -> uri.getQueryParameter("text"));
        // A method URI is routed to the handler registered for its host and path, and the
        // handler's return value is passed back.
        assertEquals("hi", adapter.openUriByString("method://welink.test/echo?text=hi"));
    }

    @Test
    public void retryableRequestThrowsTheNetworkErrorWhenItsRetryFailsToo() {
        AtomicInteger tries = new AtomicInteger();
        BaseRequest<String, String> request = new BaseRequest<String, String>(true) {
            @Override
            protected HttpRequest<String> buildRequest() {
                return () -> {
                    tries.getAndIncrement();
                    // Every invocation fails, so the one permitted retry fails as well.
                    return new HttpResponse<>(new BaseException(HttpCall.NETWORK_ERROR, "unreachable"));
                };
            }

            @Override
            protected String parseResponse(String response) {
                return response;
            }
        };
        try {
            request.execute();
            fail();
        } catch (BaseException e) {
            assertEquals(HttpCall.NETWORK_ERROR, e.getErrorCode());
        }
        // A retryable request tries exactly twice and then throws the network error.
        assertEquals(2, tries.get());
    }
}
