/*
 * Shows the conference id from "confId" and a password tip only when "pwd" is non-empty. A missing
 * bundle or key gives "" for both. The join button opens the meeting URL with both values and
 * closes this page.
 */
package com.huawei.preconfui.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.service.UrlRouter;

/**
 * The join page of a conference link ("confId", "pwd"): joining opens the meeting page with them.
 */
public class JoinConfActivity extends RouteBaseActivity {
    @Override
    public void onInitialize(Bundle bundle) {
        setContentView(R.layout.preconfui_activity_join_conf);
        String confId = bundle == null ? "" : bundle.getString("confId", "");
        String pwd = bundle == null ? "" : bundle.getString("pwd", "");
        ((TextView) findViewById(R.id.preconfui_join_conf_id)).setText(getString(R.string.preconfui_conf_id_text, confId));
        // For example pwd "" hides the tip (GONE) and pwd "123" shows it.
        findViewById(R.id.preconfui_join_pwd_tip).setVisibility(TextUtils.isEmpty(pwd) ? TextView.GONE : TextView.VISIBLE);
        findViewById(R.id.preconfui_join_button).setOnClickListener(v -> {
            // Uri.encode keeps each value inside its own parameter: a pwd of "a&b" is sent as
            // "a%26b" instead of starting a new parameter.
            UrlRouter.openUrl(this, "cloudlink://hwmeeting/conf?action=join&confId=" + Uri.encode(confId)
                + "&pwd=" + Uri.encode(pwd));
            finish();
        });
    }
}
