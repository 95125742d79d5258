package com.huawei.preconfui.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that a route opens: the query values of the route's URL join the intent's extras, and the
 * extras are handed to onInitialize, which by default hands them to handleRoute.
 */
public class RouteBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String query = uri == null || !uri.isHierarchical() ? null : uri.getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!getIntent().hasExtra(key)) {
                    getIntent().putExtra(key, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
                }
            }
        }
        onInitialize(getIntent().getExtras());
    }

    public void onInitialize(Bundle bundle) {
        handleRoute(bundle);
    }

    public void handleRoute(Bundle bundle) {
    }
}
