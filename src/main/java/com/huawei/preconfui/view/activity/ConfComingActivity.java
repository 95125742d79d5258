package com.huawei.preconfui.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.service.UrlRouter;

/**
 * The coming-conference page: the conference that a link or notice announces ("subject", "confId"), with a button
 * that opens its join page.
 */
public class ConfComingActivity extends RouteBaseActivity {
    @Override
    public void onInitialize(Bundle bundle) {
        setContentView(R.layout.preconfui_activity_conf_coming);
        String confId = bundle == null ? "" : bundle.getString("confId", "");
        ((TextView) findViewById(R.id.preconfui_coming_subject)).setText(bundle == null ? "" : bundle.getString("subject"));
        ((TextView) findViewById(R.id.preconfui_coming_conf_id)).setText(getString(R.string.preconfui_conf_id_text, confId));
        findViewById(R.id.preconfui_coming_join).setOnClickListener(v -> {
            UrlRouter.openUrl(this, "ui://welink.wiseconference/joinWiseConf?confId=" + Uri.encode(confId));
            finish();
        });
    }
}
