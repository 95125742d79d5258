/*
 * Hosts the team schedule detail page in a bare container built in code, and turns schedule bodies
 * into formatted HTML for a web view the page passes in. The page is added only on a fresh start.
 * After recreation the fragment manager restores it into the same container id.
 */
package com.huawei.welink.calendar.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.ui.base.BaseActivity;
import com.huawei.welink.calendar.ui.main.TeamScheduleDetailFragment;

import unnamed.WebViewHelper;

/**
 * The host of the team schedule detail (TeamScheduleDetailFragment), which reads the extras "teamSchedule" and
 * "teamcalendar" from this screen's intent and shows bodies through loadWebContent.
 */
public class CalendarScheduleDetailNewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.calendar_detail_container);
        setContentView(container);
        // Skipped when state is restored, because the restored page would otherwise be joined by a
        // second copy in the same container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.calendar_detail_container, new TeamScheduleDetailFragment()).commitNow();
        }
    }

    public void loadWebContent(WebView webView, String content) {
        String html = WebViewHelper.getInstance().formatHtml(content == null ? "" : content);
        // Loading with a base URL rather than as plain data lets relative references in the
        // formatted HTML resolve against that URL; a null body was turned into an empty string
        // just above.
        webView.loadDataWithBaseURL("http:///", html, "text/html", "utf-8", null);
    }
}
