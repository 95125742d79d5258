/*
 * Shows the name and tenant of an account that the user does not follow. The name comes from the
 * followed store first, then from the recommendations store. When neither knows the node id, the
 * node id is shown and the name is looked up among all the server's accounts in the background.
 */
package com.huawei.works.publicaccount.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.http.RetrofitResponseListener;
import com.huawei.works.publicaccount.base.BaseActivity;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.InvitePubsubEntityManager;
import unnamed.PublicAccountApi;
import unnamed.PubsubEntityManager;

/**
 * The details of a public account that the user does not follow (extra {@code PUBSUB_NODE_ID},
 * and {@code tenantName}): its name and its tenant.
 */
public class W3PubSubDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nodeId = getIntent().getStringExtra("PUBSUB_NODE_ID");
        // The node id is the fallback name when no store or server answer gives one.
        String name = nodeId;
        // Both stores are queried up front; the followed store's name takes precedence over the
        // recommendation's.
        PubsubEntity account = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
        InvitePubsubEntity recommended = InvitePubsubEntityManager.getInstance().getByNodeId(nodeId);
        if (account != null) {
            name = account.getPubsubName();
        } else if (recommended != null) {
            name = recommended.nodeName;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView nameView = new TextView(this);
        nameView.setTextSize(18);
        nameView.setText(name);
        TextView tenantView = new TextView(this);
        tenantView.setText(getIntent().getStringExtra("tenantName"));
        root.addView(nameView);
        root.addView(tenantView);
        setContentView(root);
        // The server is only asked when neither store has the node.
        if (account == null && recommended == null) {
            showServerName(nodeId, nameView);
        }
    }

    /**
     * An unfollowed account is kept on the device nowhere: its name comes from the server's
     * accounts. Without an answer the node id stays.
     */
    private void showServerName(String nodeId, TextView nameView) {
        // The request is asynchronous; the answer updates the name view in the callback.
        RetrofitHelper.getInstance().create(PublicAccountApi.class).getAllPublicAccount()
            .setCallback(new RetrofitResponseListener<String>() {
                @Override
                public void onResponse(RetrofitResponse<String> response) {
                    try {
                        // The account array is read from the answer's "data" field; a missing
                        // field or unparsable body ends in the catch, and the node id stays shown.
                        String data = new JSONObject(response.getResult()).optString("data");
                        for (PubsubEntity entity : new Gson().fromJson(data, PubsubEntity[].class)) {
                            // Every account whose serviceNodeId matches sets the name, so with
                            // duplicates the last one in the array wins.
                            if (nodeId.equals(entity.serviceNodeId)) {
                                nameView.setText(entity.getPubsubName());
                            }
                        }
                    } catch (JSONException | RuntimeException e) {
                        // Parse failures are only logged.
                        LogUtils2.warn("W3PubSubDetailsActivity", "no account " + nodeId);
                    }
                }

                @Override
                public void onFailure(BaseException exception) {
                    LogUtils2.warn("W3PubSubDetailsActivity", "no account " + nodeId);
                }
            });
    }
}
