/*
 * Takes the scanned "code" from the route's bundle, wraps it in a PairConfDetailModel and shows
 * its pair code in the detail text. The leave button and leaveJoinPairConfActivity both close the
 * page.
 */
package com.huawei.preconfui.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.PairConfDetailModel;
import com.huawei.preconfui.view.PairConfView;

/**
 * The pairing page: the room terminal whose code was scanned ("code").
 */
public class PairConfActivity extends RouteBaseActivity implements PairConfView {
    private TextView detailView;

    @Override
    public void onInitialize(Bundle bundle) {
        setContentView(R.layout.preconfui_activity_pair_conf);
        setTitle(R.string.preconfui_pair_conf_title);
        // Must be assigned before showPairConfDetail, which onInitialize calls last.
        detailView = findViewById(R.id.preconfui_pair_detail);
        findViewById(R.id.preconfui_pair_leave).setOnClickListener(v -> leaveJoinPairConfActivity());
        // A null bundle gives ""; a bundle without "code" gives null, since getString has no
        // default here.
        showPairConfDetail(new PairConfDetailModel(bundle == null ? "" : bundle.getString("code")));
    }

    @Override
    public void showPairConfDetail(PairConfDetailModel detail) {
        detailView.setText(getString(R.string.preconfui_pair_conf_detail, detail.getPairCode()));
    }

    @Override
    public void leaveJoinPairConfActivity() {
        finish();
    }
}
