/*
 * Tests the web view wrapper inside the vote activity. It checks page setup (title, secure window,
 * loaded URL, JavaScript by host), the loading dialog and web view visibility driven by
 * chrome-client progress, the error view and refresh, SSL errors decided by host, and the load
 * timeout. Callbacks are fed straight into the shadowed WebViewClient and WebChromeClient.
 * Listener and SSL handler calls are logged in order into events, and every activity opened is
 * kept so closeVotes can pause, stop and destroy it after each test.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.login.cache.LoginSettingCache;
import com.huawei.hwmbiz.login.model.LoginSetting;
import com.huawei.hwmconf.presentation.view.activity.VoteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MobileWebViewExTest {
    /**
     * URL on the loopback host; the test expects it to be loaded unchanged, query included.
     */
    private static final String VOTE_URL = "http://127.0.0.1:8080/vote?confuuId=c1&nonce=t&role=1&lang=en";

    /**
     * Callback log, one short string per call in arrival order, compared as whole lists or by
     * index.
     */
    private final List<String> events = new ArrayList<>();

    private final List<ActivityController<VoteActivity>> opened = new ArrayList<>();

    @After
    public void closeVotes() {
        for (ActivityController<VoteActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Passes the URL as the "requestUrl" extra and runs the activity through setup, keeping its
     * controller for teardown.
     */
    private VoteActivity openVote(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra("requestUrl", url);
        ActivityController<VoteActivity> controller = Robolectric.buildActivity(VoteActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Listener that logs starts, progress, errors and finishes; URL overrides are ignored.
     */
    private OnLoadingStatusChangedListener recorder() {
        return new OnLoadingStatusChangedListener() {
            @Override
            public void onLoadingStarted(WebView view, String url) {
                events.add("started");
            }

            @Override
            public void onLoadingProgressChanged(WebView view, int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onLoadingErrorReceived(WebView view, String url, int errorCode, String description) {
                events.add("error " + description);
            }

            @Override
            public void onLoadingFinished(WebView view, boolean success, String url) {
                events.add("finished " + success);
            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
            }
        };
    }

    /**
     * Minimal main-frame GET request, used only as the failed request handed to onReceivedError.
     */
    private static WebResourceRequest request() {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse("http://localhost:8080/vote");
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Test
    public void votePageLoadsItsUrlUnderTitleBar() {
        VoteActivity page = openVote(VOTE_URL);
        assertEquals("Vote", ((TextView) page.findViewById(R.id.hwmconf_titlebar_title)).getText().toString());
        // The FLAG_SECURE bit must be set in the window flags.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        MobileWebViewEx webViewEx = page.findViewById(R.id.hwmconf_vote_web_view);
        MobileWebView web = webViewEx.getWbContent();
        assertEquals(VOTE_URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The loading dialog shows as soon as the first load begins.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Progress 100 counts as loaded, so the dialog hides and the web view shows. Refresh
        // reverses both, using INVISIBLE so the web view keeps its layout space.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, web.getVisibility());
        page.findViewById(R.id.hwmconf_titlebar_refresh).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.INVISIBLE, web.getVisibility());

        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void errorPageRefreshesAndOtherHostsGetNoScript() {
        VoteActivity page = openVote("http://localhost:8080/vote");
        MobileWebViewEx webViewEx = page.findViewById(R.id.hwmconf_vote_web_view);
        MobileWebView web = webViewEx.getWbContent();
        // On this host JavaScript stays off, unlike the vote URL above.
        assertFalse(web.getSettings().getJavaScriptEnabled());
        webViewEx.setOnLoadingStatusChangedListener(recorder());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        // The listener is attached after opening, so the 40% call is the only entry and the error
        // lands at index 1.
        assertEquals("[progress 40]", events.toString());
        shadowOf(web).getWebViewClient().onReceivedError(web, request(), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "host lookup";
            }
        });
        // The error reaches the listener as "error " plus its description and brings up the
        // network error view.
        assertEquals("error host lookup", events.get(1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_net_error_view).getVisibility());

        // Refresh starts a new load: the last event is "started", the dialog shows and the error
        // view goes away.
        page.findViewById(R.id.tv_refresh).performClick();
        assertEquals("started", events.get(events.size() - 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.ll_net_error_view).getVisibility());
    }

    @Test
    public void uncheckedCaCertificatesPassOnlyForTheServer() {
        // The saved login setting names the loopback host as the server. Both errors carry the
        // same self-signed certificate, so only the URL's host decides: proceed for the server and
        // cancel for the other host, logged in loop order.
        LoginSettingCache.getInstance(RuntimeEnvironment.getApplication())
                .saveLoginSetting(new LoginSetting("127.0.0.1", "0"));
        VoteActivity page = openVote(VOTE_URL);
        MobileWebView web = ((MobileWebViewEx) page.findViewById(R.id.hwmconf_vote_web_view)).getWbContent();
        SslCertificate certificate = new SslCertificate("self", "self", "", "");
        for (String url : new String[] {"https://127.0.0.1:8080/vote", "https://intercepted.example/vote"}) {
            shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
                @Override
                public void proceed() {
                    events.add("proceed " + url);
                }

                @Override
                public void cancel() {
                    events.add("cancel " + url);
                }
            }, new SslError(SslError.SSL_UNTRUSTED, certificate, url));
        }
        assertEquals("[proceed https://127.0.0.1:8080/vote, cancel https://intercepted.example/vote]", events.toString());
    }

    @Test
    public void loadingTimesOutWithItsTime() throws Exception {
        VoteActivity page = openVote(VOTE_URL);
        MobileWebViewEx webViewEx = page.findViewById(R.id.hwmconf_vote_web_view);
        webViewEx.setOnLoadingStatusChangedListener(recorder());
        // The 50 ms timeout runs off the main thread. The loop sleeps and idles the main looper up
        // to 200 times, about 10 s, until "finished false" shows. The error text then includes the
        // configured 50 ms, and the error view is visible.
        webViewEx.setTimeout(50L);
        webViewEx.loadUrl(VOTE_URL);
        for (int i = 0; i < 200 && !events.contains("finished false"); i++) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.toString(), events.contains("error Loading timeout after waiting 50 ms."));
        assertTrue(events.contains("finished false"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_net_error_view).getVisibility());
    }
}
