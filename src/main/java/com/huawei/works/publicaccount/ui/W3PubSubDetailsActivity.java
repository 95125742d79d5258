package com.huawei.works.publicaccount.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.publicaccount.base.BaseActivity;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import unnamed.InvitePubsubEntityManager;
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
        String name = nodeId;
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
    }
}
